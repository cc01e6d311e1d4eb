/*
 * Turns one action string written as a URI into a Rule.Action, taking its scheme, a name, and
 * query parameters whose values are rendered against a JSON data object.
 */
package app.gesture.action;

import android.net.Uri;
import android.text.TextUtils;

import app.dynamic.core.base.template.TextTemplate;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ActionParser {

    /**
     * Returns null for an empty string; for example toast?msg=hi has no scheme or authority, so
     * the scheme stays global and the name is the path toast.
     */
    public static Rule.Action parseAction(String actionStr, JSONObject data) {
        if (TextUtils.isEmpty(actionStr)) {
            return null;
        }
        Rule.Action action = new Rule.Action();
        Uri uri = Uri.parse(actionStr);
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme)) {
            action.setScheme(scheme);
        }

        // The action name is the URI authority, or its path when there is no authority
        String name = uri.getAuthority();
        if (TextUtils.isEmpty(name)) {
            name = uri.getPath();
        }
        action.setName(name);
        Map<String, String> params = new HashMap<>();
        // Only the first value of a repeated query key is kept, since the names come back as a
        // set.
        Set<String> keys = uri.getQueryParameterNames();
        if (keys != null && keys.size() > 0) {
            for (String key : keys) {
                String rawValue = uri.getQueryParameter(key);
                // Each value is rendered against the data before it is stored.
                String value = TextTemplate.evaluate(rawValue, data);
                params.put(key, value);
            }
        }
        action.setParams(params);
        return action;
    }
}
