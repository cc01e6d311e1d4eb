/*
 * Multiplication node that evaluates left, then right, and hands both values as Numbers to
 * NumberMultiplier.
 */
package json.logic.node;

import app.calc.engine.expr.core.token.TokenType;
import calc.compare.NumberMultiplier;

import java.util.Map;

import org.json.JSONObject;

public class MultiplyExpression extends BinaryOperator {

    public MultiplyExpression() {
        super(TokenType.MULTI);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object l = left.evaluate(data);
        // A null on either side gives null; when left is null, right is never evaluated.
        if (l == null) {
            return null;
        }
        Object r = right.evaluate(data);
        if (r == null) {
            return null;
        }
        // Non-Number operands fail here with ClassCastException.
        return NumberMultiplier.multiply((Number) l, (Number) r);
    }
}
