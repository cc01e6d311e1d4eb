package calc.compare;

/**
 * Computes left - right for boxed Byte, Short, Integer, Long, Float and Double with Java's
 * promotion: Double, then Float, then Long, then int. Any other type throws
 * UnsupportedOperationException.
 */
public class SubtractMath {
    public static Number subtract(Number left, Number right) {
        if (!isSupported(left) || !isSupported(right)) {
            Number bad = isSupported(left) ? right : left;
            throw new UnsupportedOperationException(bad.getClass().getName() + "This type of subtraction operation is not supported");
        }
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() - right.doubleValue();
        } else if (left instanceof Float || right instanceof Float) {
            return left.floatValue() - right.floatValue();
        } else if (left instanceof Long || right instanceof Long) {
            return left.longValue() - right.longValue();
        }
        return left.intValue() - right.intValue();
    }

    private static boolean isSupported(Number n) {
        return n instanceof Integer || n instanceof Short || n instanceof Byte || n instanceof Long
                || n instanceof Float || n instanceof Double;
    }
}
