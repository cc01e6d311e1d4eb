/*
 * Tests whether a left value is strictly greater than a numeric right value, returning a boxed
 * Boolean. greater dispatches on the left operand's runtime type to a helper that unwraps it to
 * int, long, float or double. Each helper then dispatches on the right operand's type. Only
 * Integer, Short, Byte, Long, Float and Double are accepted on either side, plus a numeric String
 * on the left; anything else raises UnsupportedOperationException.
 */
package calc.compare;

public class GreaterThan {
    /**
     * The comparison width follows Java numeric promotion, so an int against a Float is compared
     * as float: greaterInt(16777217, 16777216f) rounds the left side to 16777216 and returns
     * false.
     */
    private static Object greaterInt(int left,Number right){
        if(right instanceof Integer||right instanceof Short||right instanceof Byte){
            return left > right.intValue();
        }else if(right instanceof Long){
            return left > right.longValue();
        }else if(right instanceof Float){
            return left > right.floatValue();
        }else if(right instanceof Double){
            return left > right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * Every right operand widens to double here, and a NaN on either side makes the result false.
     */
    private static Object greaterDouble(double left,Number right){
        if(right instanceof Integer||right instanceof Short||right instanceof Byte){
            return left > right.intValue();
        }else if(right instanceof Long){
            return left > right.longValue();
        }else if(right instanceof Float){
            return left > right.floatValue();
        }else if(right instanceof Double){
            return left > right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    private static Object greaterFloat(float left,Number right){
        if(right instanceof Integer||right instanceof Short||right instanceof Byte){
            return left > right.intValue();
        }else if(right instanceof Long){
            return left > right.longValue();
        }else if(right instanceof Float){
            return left > right.floatValue();
        }else if(right instanceof Double){
            return left > right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    public static Object greater(Object left,Number right){
        if(left instanceof Integer||left instanceof Short||left instanceof Byte){
            return greaterInt(((Number) left).intValue(),right);
        }else if(left instanceof Long){
            return greaterLong((Long)left, right);
        }else if(left instanceof Float){
            return greaterFloat((Float)left, right);
        }else if(left instanceof Double){
            return greaterDouble((Double)left, right);
        }else if(left instanceof String){
            try {
                return greaterFloat(Float.parseFloat((String) left),right);
            }catch (NumberFormatException e){
                throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
            }
        }
        // A null left matches no branch and fails here with NullPointerException from getClass.
        throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
    }
    /**
     * Against a Float or Double the long is converted to that floating type, so longs beyond its
     * precision may round before the comparison.
     */
    private static Object greaterLong(long left,Number right){
        if(right instanceof Integer||right instanceof Short||right instanceof Byte){
            return left > right.intValue();
        }else if(right instanceof Long){
            return left > right.longValue();
        }else if(right instanceof Float){
            return left > right.floatValue();
        }else if(right instanceof Double){
            return left > right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }
}
