/*
 * Static helpers for tag handling: type checks and casts by Class, rounding doubles to integers,
 * and wrapping a Coded enum class in a ValueType.
 */
package imaging.engine.core.formats.internal.runtime.helpers;

import imaging.engine.core.formats.internal.runtime.system.ValueType;

public final class TagUtil {
    private TagUtil() {
    }

    public static boolean isInstance(Object value, Class<?> type) {
        return type.isInstance(value);
    }

    // Null when value is null or of another type.
    public static <T> T castEntry(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public static int roundToInt(double value) {
        // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2; a result outside the int
        // range wraps in the narrowing cast.
        return (int) Math.round(value);
    }

    public static ValueType typeOf(Class<? extends ValueType.Coded> type) {
        return new ValueType(type);
    }

    public static long toLongValue(double value) {
        // Uses the same rounding as roundToInt but keeps the full long.
        return Math.round(value);
    }
}
