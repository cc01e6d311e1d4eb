/*
 * Logical AND node over the left and right subexpressions inherited from BinaryOperator, built
 * with the double-ampersand token type.
 */
package json.logic.node;

import app.calc.engine.expr.core.token.TokenType;
import calc.parser.ExpressionParser;

import java.util.Map;

import org.json.JSONObject;

public class AndExpression extends BinaryOperator {

    public AndExpression() {
        super(TokenType.DOUBLE_AMP);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        // Java's && short-circuits, so right is evaluated only when left is truthy; the result is
        // a Boolean, never null.
        return ExpressionParser.isTruthy(left.evaluate(data)) && ExpressionParser.isTruthy(right.evaluate(data));
    }

    @Override
    public String toString() {
        return describe();
    }

}
