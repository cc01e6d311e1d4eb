/*
 * An Expression that resolves a path of dots and brackets against the value stored under
 * "default_key" in the data map. evaluate splits the path on the separators, then steps into
 * objects by key and into arrays by numeric index. describe and toString both return the raw path,
 * and getType returns NodeType.VARIABLE.
 */
package json.logic.node;

import jalvivio.node.Expression;
import jalvivio.parser.token.NodeType;
import jalvivio.parser.token.Token;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A variable path such as "user.tags[1]", read from the data under "default_key". A missing step
 * or JSONObject.NULL gives null.
 */
public class VariableToken implements Expression {
    private final String path;

    public VariableToken(String path) {
        this.path = path;
    }

    @Override
    public String describe() {
        return path;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        // If the key is absent this is null, and the first path part then returns null; an empty
        // path returns this value unchanged.
        Object current = data.get("default_key");
        for (String part : path.split("[.\\[\\]]")) {
            // Empty parts appear where two separators meet, as "a[0].b" splitting into "a", "0",
            // "", "b", and they are skipped.
            if (part.isEmpty()) {
                continue;
            }
            if (current instanceof JSONObject) {
                // opt gives null for a missing key, and the next step then falls into the final
                // branch and returns null.
                current = ((JSONObject) current).opt(part);
            } else if (current instanceof JSONArray && part.matches("\\d+")) {
                // opt gives null for an index out of range; only all-digit parts select array
                // elements, so a name used on an array ends in null.
                current = ((JSONArray) current).opt(Integer.parseInt(part));
            } else {
                return null;
            }
        }
        // JSONObject.NULL is turned into Java null, so a JSON null and a missing value look the
        // same to callers.
        return current == JSONObject.NULL ? null : current;
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public Token getType() {
        return NodeType.VARIABLE;
    }
}
