package app.gesture.action;

import android.net.Uri;
import android.text.TextUtils;

import app.dynamic.core.base.template.TextTemplate;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ActionParser {

    public static Rule.Action parseAction(String actionStr, JSONObject schema) {
        if (TextUtils.isEmpty(actionStr)) {
            return null;
        }
        Rule.Action onAction = new Rule.Action();
        Uri onUri = Uri.parse(actionStr);
        if (onUri == null) {
            return null;
        }
        String scheme = onUri.getScheme();
        if (!TextUtils.isEmpty(scheme)) {
            onAction.setScheme(scheme);
        }

        // The action name is the URI authority, or its path when there is no authority
        String name = onUri.getAuthority();
        if (TextUtils.isEmpty(name)) {
            name = onUri.getPath();
        }
        onAction.setName(name);
        Map<String, String> params = new HashMap<>();
        Set<String> p = onUri.getQueryParameterNames();
        if (p != null && p.size() > 0) {
            for (String key : p) {
                // Only the first value of a repeated key is kept.
                String v = onUri.getQueryParameter(key);
                // Each value is rendered against the schema before it is stored.
                String value = TextTemplate.evaluate(v, schema);
                params.put(key, value);
            }
        }
        onAction.setParams(params);
        return onAction;
    }
}
