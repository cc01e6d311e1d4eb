/*
 * Greater-or-equal node, computed by negating LessThan.less on the evaluated operands.
 */
package json.logic.node;

import app.calc.engine.expr.core.token.TokenType;
import calc.compare.LessThan;

import java.util.Map;

import org.json.JSONObject;

public class GreaterEqualExpression extends BinaryOperator {

    public GreaterEqualExpression() {
        super(TokenType.GT_EQ);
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
        // Only right is cast to Number; the result of less is cast to Boolean before negation.
        return !(Boolean) LessThan.less(l, (Number) r);
    }

}
