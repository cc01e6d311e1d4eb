/*
 * Division node that evaluates left, then right, and hands both values as Numbers to
 * NumberDivider.
 */
package json.logic.node;

import app.calc.engine.expr.core.token.TokenType;
import calc.compare.NumberDivider;

import java.util.Map;

import org.json.JSONObject;

public class DivideExpression extends BinaryOperator {

    public DivideExpression() {
        super(TokenType.DIVISION);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object l = left.evaluate(data);
        // A null on either side gives null; when left is null, right is never evaluated.
        if(l == null) {
            return null;
        }
        Object r = right.evaluate(data);
        if(r == null) {
            return null;
        }
        // Non-Number operands fail here with ClassCastException.
        return NumberDivider.divide((Number)l, (Number)r);
    }

}
