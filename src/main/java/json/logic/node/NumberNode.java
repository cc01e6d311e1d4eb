/*
 * Parses a numeric literal once at construction, returns that same Number from every evaluate and
 * renders it with its toString.
 */
package json.logic.node;

import jalvivio.node.Expression;
import jalvivio.parser.token.NodeType;
import jalvivio.parser.token.Token;

import java.util.Map;

import org.json.JSONObject;

public class NumberNode implements Expression {
    private Number value;

    public NumberNode(String valueStr) {
        // Decimals become Float, or Double when out of Float range; integers Integer, else Long.
        if (valueStr.indexOf('.') > -1) {
            value = Float.valueOf(valueStr);
            // A value such as "3.5e39" contains a dot but exceeds the largest Float, about 3.4e38,
            // so it is parsed again as a Double.
            if (Float.isInfinite(value.floatValue())) {
                value = Double.valueOf(valueStr);
            }
        } else {
            try {
                // "3000000000" overflows Integer and falls to Long. Text beyond Long's range, or
                // text that is not a number, throws NumberFormatException out of the constructor.
                value = Integer.valueOf(valueStr);
            } catch (NumberFormatException e) {
                value = Long.valueOf(valueStr);
            }
        }
    }

    @Override
    public String describe() {
        // The text comes from the parsed value, so "1.10" describes as "1.1".
        return value.toString();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        return value;
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public Token getType() {
        return NodeType.NUMBER;
    }
}
