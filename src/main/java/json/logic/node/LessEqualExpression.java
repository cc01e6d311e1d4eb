/*
 * Less-or-equal node, computed by negating GreaterThan.greater on the evaluated operands.
 */
package json.logic.node;

import app.calc.engine.expr.core.token.TokenType;
import calc.compare.GreaterThan;

import java.util.Map;

import org.json.JSONObject;

public class LessEqualExpression extends BinaryOperator {

    public LessEqualExpression() {
        super(TokenType.LT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object l = left.evaluate(data);
        // A null on either side gives null rather than false, and a null left skips evaluating
        // right.
        if (l == null) {
            return null;
        }
        Object r = right.evaluate(data);
        if (r == null) {
            return null;
        }
        // The result of greater is cast to Boolean before negation, so it must be a Boolean.
        return !(Boolean) GreaterThan.greater(l, (Number) r);
    }
}
