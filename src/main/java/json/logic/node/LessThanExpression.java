/*
 * Less-than node that evaluates left, then right, and delegates the comparison to LessThan.less.
 */
package json.logic.node;

import app.calc.engine.expr.core.token.TokenType;
import calc.compare.LessThan;

import java.util.Map;

import org.json.JSONObject;

public class LessThanExpression extends BinaryOperator {

    public LessThanExpression() {
        super(TokenType.LT);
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
        return LessThan.less(l, (Number) r);
    }
}
