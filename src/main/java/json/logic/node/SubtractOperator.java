package json.logic.node;

import com.app.jsonlogic.core.expr.token.OperatorToken;
import calc.compare.SubtractMath;

import java.util.Map;

import org.json.JSONObject;

public class SubtractOperator extends BinaryOperator {

    public SubtractOperator() {
        super(OperatorToken.MINUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        // Null on either side yields null, and the right side is not evaluated when the left is
        // null. Operands that are not Numbers throw ClassCastException.
        Object lobj = left.evaluate(values);
        if (lobj == null) {
            return null;
        }
        Object robj = right.evaluate(values);
        if (robj == null) {
            return null;
        }
        return SubtractMath.subtract((Number) lobj, (Number) robj);
    }
}
