package app.expression;

import android.text.TextUtils;

import org.json.JSONObject;

public class ExistFunction implements ExpressionFunction {

    /**
     * True when the first argument is not null and its text is not empty.
     */
    @Override
    public Object call(JSONObject root, Object[] args) {
        if (args == null || args.length <= 0 || args[0] == null) {
            return false;
        }
        return !TextUtils.isEmpty(String.valueOf(args[0]));
    }
}
