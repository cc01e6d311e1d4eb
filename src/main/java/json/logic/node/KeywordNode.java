/*
 * Constant node for the literals true, false and null, matched case-insensitively. The value is
 * fixed at construction, and every evaluate returns it while ignoring the map.
 */
package json.logic.node;

import jalvivio.node.Expression;
import jalvivio.parser.token.NodeType;
import jalvivio.parser.token.Token;

import java.util.Map;

import org.json.JSONObject;

public class KeywordNode implements Expression{
    private final Object value;

    public KeywordNode(String keywordValue) {
        if (keywordValue.equalsIgnoreCase("true")) {
            value = Boolean.TRUE;
        } else if (keywordValue.equalsIgnoreCase("false")) {
            value = Boolean.FALSE;
        } else if (keywordValue.equalsIgnoreCase("null")) {
            value = null;
        } else {
            // Any other word, such as "yes", throws IllegalArgumentException, so this node can
            // only be built for the three keywords.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String describe() {
        // Null describes as "NULL", while the booleans describe as "true" and "false".
        return value != null ? value.toString() : "NULL";
    }

    @Override
    public Object evaluate(Map<String, JSONObject> map) {
        return value;
    }

    @Override
    public String toString() {
        return "KeywordNode [keywordValue=" + value + "]";
    }

    @Override
    public Token getType() {
        return NodeType.CONSTANT;
    }
}
