/*
 * Reads one string field out of a JSON text argument and ignores the root; args are the JSON text,
 * the key and the fallback.
 */
package app.expression;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FindFunction implements ExpressionFunction {

    @Override
    public Object call(JSONObject root, Object[] args) {
        return find(root, args);
    }

    public String find(JSONObject root, Object[] args) {
        if (args == null || args.length != 3) {
            return null;
        }
        // A null argument becomes "null", which is not empty but fails JSON parsing, so the call
        // returns null.
        String json = String.valueOf(args[0]);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        String nameStr = String.valueOf(args[1]);
        if (TextUtils.isEmpty(nameStr)) {
            return null;
        }
        // Example: args {"a":"1"}, "a", "x" give "1"; key "b" gives the fallback "x", and a null
        // fallback gives "null".
        return jsonObject.optString(nameStr, String.valueOf(args[2]));
    }

}
