package lib.framework.core.internal.compat.lang;

import java.lang.invoke.MethodType;

/** Operators of the ported language that Java lacks. */
public final class Operators {
    private Operators() { }

    /**
     * Unboxes value as type, which may be primitive (its wrapper is returned). As in .NET the
     * boxed type must match exactly: a Long does not unbox as int, and null does not unbox as a
     * primitive.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unbox(Object value, Class<T> type) {
        if (!type.isPrimitive()) {
            return type.cast(value);
        }
        if (value == null) {
            throw new NullPointerException("Cannot unbox null as " + type.getName() + ".");
        }
        Class<?> wrapper = MethodType.methodType(type).wrap().returnType();
        return (T) wrapper.cast(value);
    }
}
