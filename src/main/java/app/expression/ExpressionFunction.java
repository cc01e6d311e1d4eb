/*
 * Contract for named expression functions called with a data root and arguments.
 */
package app.expression;

import org.json.JSONObject;

public interface ExpressionFunction {
    Object call(JSONObject root, Object[] args);
}
