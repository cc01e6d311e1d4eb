/*
 * Leaf node holding a fixed string that evaluates to itself whatever the data map holds and
 * reports the STRING node type.
 */
package json.logic.node;

import jalvivio.node.Expression;
import jalvivio.parser.token.NodeType;
import jalvivio.parser.token.Token;

import java.util.Map;

import org.json.JSONObject;

public class StringLiteral implements Expression {

    private final String value;

    public StringLiteral(String value) {
        this.value = value;
    }

    @Override
    public String describe() {
        // Wraps the value in single quotes as-is, so abc describes as 'abc'.
        return '\'' + value + '\'';
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        return value;
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public Token getType() {
        return NodeType.STRING;
    }
}
