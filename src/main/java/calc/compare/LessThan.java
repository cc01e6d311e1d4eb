/*
 * Tests whether a left value is strictly less than a numeric right value, giving a boxed Boolean.
 * less routes on the left operand's runtime type, unboxing or parsing it into an int, long, float
 * or double helper. That helper routes on the right operand's type to a primitive < comparison.
 * Either side outside Integer, Short, Byte, Long, Float and Double ends in
 * UnsupportedOperationException, with a numeric String also allowed on the left.
 */
package calc.compare;

public class LessThan {
    /**
     * An int against a Long widens to long, so lessInt(5, 6L) compares 5L < 6L and returns true.
     */
    private static Object lessInt(int left,Number right){
        if(right instanceof Integer||right instanceof Short||right instanceof Byte){
            return left < right.intValue();
        }else if(right instanceof Long){
            return left < right.longValue();
        }else if(right instanceof Float){
            return left < right.floatValue();
        }else if(right instanceof Double){
            return left < right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * If either side is NaN the < test is false, so lessDouble(Double.NaN, 1) returns false.
     */
    private static Object lessDouble(double left,Number right){
        if(right instanceof Integer||right instanceof Short||right instanceof Byte){
            return left < right.intValue();
        }else if(right instanceof Long){
            return left < right.longValue();
        }else if(right instanceof Float){
            return left < right.floatValue();
        }else if(right instanceof Double){
            return left < right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    private static Object lessFloat(float left,Number right){
        if(right instanceof Integer||right instanceof Short||right instanceof Byte){
            return left < right.intValue();
        }else if(right instanceof Long){
            return left < right.longValue();
        }else if(right instanceof Float){
            return left < right.floatValue();
        }else if(right instanceof Double){
            return left < right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    public static Object less(Object left,Number right){
        // Short and Byte are unwrapped through intValue, which widens them without loss.
        if(left instanceof Integer||left instanceof Short||left instanceof Byte){
            return lessInt(((Number)left).intValue(),right);
        }else if(left instanceof Long){
            return lessLong((Long)left, right);
        }else if(left instanceof Float){
            return lessFloat((Float) left, right);
        }else if(left instanceof Double){
            return lessDouble((Double)left, right);
        }else if(left instanceof String){
            try {
                return lessFloat(Float.parseFloat((String) left),right);
            }catch (NumberFormatException e){
                throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
            }
        }
        throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
    }
    /**
     * A long facing a Float is compared in float precision, so values above 2^24 may round before
     * the test.
     */
    private static Object lessLong(long left,Number right){
        if(right instanceof Integer||right instanceof Short||right instanceof Byte){
            return left < right.intValue();
        }else if(right instanceof Long){
            return left < right.longValue();
        }else if(right instanceof Float){
            return left < right.floatValue();
        }else if(right instanceof Double){
            return left < right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }
}
