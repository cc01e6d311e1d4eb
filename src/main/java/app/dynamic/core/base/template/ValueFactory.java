package app.dynamic.core.base.template;

import org.json.JSONObject;

/**
 * Makes a value for a template key that can later be evaluated against data.
 */
public interface ValueFactory {

    Value forKey(String key);

    interface Value {
        Object evaluate(JSONObject data);
    }
}
