/*
 * Inequality node that, unlike the comparison nodes, returns a Boolean in every case, treating
 * null as an ordinary value.
 */
package json.logic.node;

import app.calc.engine.expr.core.token.TokenType;
import calc.compare.NumericEquals;

import java.util.Map;

import org.json.JSONObject;

public class NotEqualExpression extends BinaryOperator {

    public NotEqualExpression() {
        super(TokenType.NOT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        // Both sides are evaluated up front, even when left is null.
        Object l = left.evaluate(data), r = right.evaluate(data);
        // Two nulls count as equal, so false; exactly one null means unequal, so true.
        if (l == null && r == null) {
            return false;
        }
        if (l == null && r != null) {
            return true;
        }
        if (l != null && r == null) {
            return true;
        }
        // Two Numbers go through NumericEquals instead of equals, which would call an Integer and
        // a Long unequal; anything else uses equals.
        if (l instanceof Number && r instanceof Number) {
            return !NumericEquals.equalsNumber((Number) l, (Number) r);
        }
        return !l.equals(r);
    }
}
