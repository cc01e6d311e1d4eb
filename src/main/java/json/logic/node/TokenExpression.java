/*
 * Node that carries a parenthesis, bracket or comma as an expression so it can sit in a token list
 * beside real nodes; it describes as its symbol and reports the punctuation constant as its type.
 */
package json.logic.node;

import jalvivio.node.Expression;
import jalvivio.parser.token.Punctuation;
import jalvivio.parser.token.Token;

import java.util.Map;

import org.json.JSONObject;

/**
 * Wraps a punctuation token; it cannot be evaluated.
 */
public class TokenExpression implements Expression {

    private Punctuation token;

    public TokenExpression(Punctuation token) {
        this.token = token;
    }

    @Override
    public String describe() {
        return token.getSymbol();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        // Always throws, so these nodes must be consumed while the tree is built and never
        // evaluated.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public Token getType() {
        // Returning the enum constant lets Punctuation.isPunctuation recognise this node by its
        // type.
        return token;
    }

}
