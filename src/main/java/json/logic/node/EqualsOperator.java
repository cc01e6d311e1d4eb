/*
 * Compares two child results for equality. Both sides are evaluated before any check, unlike the
 * arithmetic nodes. Two nulls give true, exactly one null gives false, and two Numbers go to
 * NumericEquals.equalsNumber.
 */
package json.logic.node;

import app.calc.engine.expr.core.token.TokenType;
import calc.compare.NumericEquals;

import java.util.Map;

import org.json.JSONObject;

public class EqualsOperator extends BinaryOperator {
    public EqualsOperator() {
        super(TokenType.EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        Object lobj = left.evaluate(values);
        Object robj = right.evaluate(values);
        if (lobj == null && robj == null) {
            return Boolean.TRUE;
        } else if (lobj == null && robj != null) {
            return false;
        } else if (lobj != null && robj == null) {
            return false;
        }

        if (lobj instanceof Number && robj instanceof Number) {
            return NumericEquals.equalsNumber((Number) lobj, (Number) robj);
        }

        // Any other pair uses the left value's equals, so a String against a Boolean gives false.
        return lobj.equals(robj);
    }
}
