/*
 * Bare operator node that carries only a TokenType. It describes as the operator's symbol and
 * reports the operator itself as its type. Evaluating it throws UnsupportedOperationException, so
 * it cannot sit in a tree that is evaluated.
 */
package json.logic.node;

import jalvivio.node.Expression;
import app.calc.engine.expr.core.token.TokenType;
import jalvivio.parser.token.Token;

import java.util.Map;

import org.json.JSONObject;

public class OperatorNode implements Expression {
    private final TokenType operator;

    public OperatorNode(TokenType operator) {
        super();
        this.operator = operator;
    }

    @Override
    public String describe() {
        return operator.symbol();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public Token getType() {
        return operator;
    }
}
