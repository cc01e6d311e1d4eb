/*
 * Reports whether the first argument's text parses as a double; extra arguments and the root are
 * ignored.
 */
package app.expression;

import org.json.JSONObject;

public class IsDigitFunction implements ExpressionFunction {

    @Override
    public Object call(JSONObject root, Object[] args) {
        return isDigit(root, args);
    }

    public Boolean isDigit(JSONObject root, Object[] args) {
        if (args == null || args.length <= 0) {
            return false;
        }
        try {
            // Accepts forms such as "1.5e3", "NaN" or " 7 ", since parseDouble allows them; a null
            // argument becomes "null" and fails.
            Double.parseDouble(String.valueOf(args[0]));
        } catch (NumberFormatException ex) {
            return false;
        }
        return true;
    }
}
