/*
 * Greater-than node that evaluates left, then right, and delegates the comparison to
 * GreaterThan.greater.
 */
package json.logic.node;

import app.calc.engine.expr.core.token.TokenType;
import calc.compare.GreaterThan;

import java.util.Map;

import org.json.JSONObject;

public class GreaterThanExpression extends BinaryOperator {

    public GreaterThanExpression() {
        super(TokenType.GT);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object l = left.evaluate(data);
        // Either operand null gives null, not false; right is skipped when left is null.
        if (l == null) {
            return null;
        }
        Object r = right.evaluate(data);
        if (r == null) {
            return null;
        }
        // Only the right operand is cast to Number.
        return GreaterThan.greater(l, (Number) r);
    }
}
