package json.logic.node;

import app.json.expr.core.parser.token.Operator;
import calc.compare.NumericEquals;

import java.util.Map;

import org.json.JSONObject;

public class NotEqualExpression extends BinaryOperator {

    public NotEqualExpression() {
        super(Operator.NOT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        Object l = left.evaluate(data), r = right.evaluate(data);
        if (l == null && r == null) {
            return false;
        }
        if (l == null && r != null) {
            return true;
        }
        if (l != null && r == null) {
            return true;
        }
        // Two Numbers go through NumericEquals instead of equals, so their Number classes do not
        // decide the result.
        if (l instanceof Number && r instanceof Number) {
            return !NumericEquals.isEqual((Number) l, (Number) r);
        }
        return !l.equals(r);
    }
}
