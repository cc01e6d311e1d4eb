package json.logic.node;

import app.json.expr.core.parser.token.Operator;
import app.json.expr.core.parser.util.ExpressionUtils;

import java.util.Map;

import org.json.JSONObject;

public class AndExpression extends BinaryOperator {

    public AndExpression() {
        super(Operator.DOUBLE_AMP);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        return ExpressionUtils.isTrue(left.evaluate(data)) && ExpressionUtils.isTrue(right.evaluate(data));
    }

    @Override
    public String toString() {
        return describe();
    }

}
