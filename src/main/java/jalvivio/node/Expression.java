package jalvivio.node;

import jalvivio.parser.token.Token;

import java.util.Map;

import org.json.JSONObject;

/**
 * An expression is a node which represents some evaluation against the
 * json data set.
 */
public interface Expression {

    /**
     * @return textual representation of the expression tree
     */
    String describe();

    /**
     * @return the type represented by this expression
     */
    Token getType();

    /**
     * Evaluate the expression against the {@code data} set given.
     *
     * @param data the data which will be used
     * @return the result of the evaluation
     */
    Object evaluate(Map<String, JSONObject> data);

}
