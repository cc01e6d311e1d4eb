/*
 * Tests two numbers for equality by value rather than by boxed type, returning a primitive
 * boolean. equalsNumber unwraps the left operand by its runtime type into an int, long, float or
 * double helper. That helper compares it with ==, after Java numeric promotion, against the right
 * operand's matching primitive value. Types other than Integer, Short, Byte, Long, Float and
 * Double on either side raise UnsupportedOperationException.
 */
package calc.compare;

public class NumericEquals {
    /**
     * Mixed types compare by value, so Integer 1 equals Double 1.0 here, although Integer.equals
     * would return false for the same pair.
     */
    private static boolean equalsInt(int left,Number right){
        if(right instanceof Integer||right instanceof Short||right instanceof Byte){
            return left==right.intValue();
        }else if(right instanceof Long){
            return left==right.longValue();
        }else if(right instanceof Float){
            return left==right.floatValue();
        }else if(right instanceof Double){
            return left==right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }


    /**
     * NaN is never equal to anything, itself included, so equalsDouble(Double.NaN, Double.NaN)
     * returns false.
     */
    private static boolean equalsDouble(double left,Number right){
        if(right instanceof Integer||right instanceof Short||right instanceof Byte){
            return left==right.intValue();
        }else if(right instanceof Long){
            return left==right.longValue();
        }else if(right instanceof Float){
            return left==right.floatValue();
        }else if(right instanceof Double){
            return left==right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * A Float is widened, not rounded, when the right side is a Double: 0.1f becomes
     * 0.10000000149011612, so equalsNumber(0.1f, 0.1d) returns false.
     */
    private static boolean equalsFloat(float left,Number right){
        if(right instanceof Integer||right instanceof Short||right instanceof Byte){
            return left==right.intValue();
        }else if(right instanceof Long){
            return left==right.longValue();
        }else if(right instanceof Float){
            return left==right.floatValue();
        }else if(right instanceof Double){
            return left==right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    public static boolean equalsNumber(Number left,Number right){
        if(left instanceof Integer||left instanceof Short||left instanceof Byte){
            return equalsInt(left.intValue(),right);
        }else if(left instanceof Long){
            return equalsLong(left.longValue(), right);
        }else if(left instanceof Float){
            return equalsFloat(left.floatValue(), right);
        }else if(left instanceof Double){
            return equalsDouble(left.doubleValue(), right);
        }
        // A null left reaches this throw and fails with NullPointerException from getClass.
        throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
    }
    /**
     * A long compared to a Float or Double is converted to that type first, so distinct longs
     * beyond its precision may compare equal.
     */
    private static boolean equalsLong(long left,Number right) {
        if(right instanceof Integer||right instanceof Short||right instanceof Byte){
            return left==right.intValue();
        }else if(right instanceof Long){
            return left==right.longValue();
        }else if(right instanceof Float){
            return left==right.floatValue();
        }else if(right instanceof Double){
            return left==right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }
}
