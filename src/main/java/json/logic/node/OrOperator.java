/*
 * Logical or over two children through ExpressionParser.isTruthy. Because of Java's short-circuit,
 * the right side is evaluated only when the left is not truthy, and the result is always a
 * Boolean.
 */
package json.logic.node;

import app.calc.engine.expr.core.token.TokenType;
import calc.parser.ExpressionParser;

import java.util.Map;

import org.json.JSONObject;

public class OrOperator extends BinaryOperator {
    public OrOperator() {
        super(TokenType.DOUBLE_BAR);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> nodes) {
        return ExpressionParser.isTruthy(left.evaluate(nodes)) || ExpressionParser.isTruthy(right.evaluate(nodes));
    }

    @Override
    public String toString() {
        return describe();
    }
}
