/*
 * Looks up a translation at root.i18n[section][key] and returns the default when the key is empty
 * or any level is missing or empty.
 */
package app.expression;

import android.text.TextUtils;

import org.json.JSONObject;

public class TranslateFunction implements ExpressionFunction {

    @Override
    public Object call(JSONObject root, Object[] args) {
        // args: key, i18n section name, default value
        if (args == null || args.length != 3) {
            return null;
        }
        // Null arguments become the string "null", so a null default is returned as "null" and a
        // null key is looked up as "null".
        String defaultValue = String.valueOf(args[2]);
        String section = String.valueOf(args[1]);
        String key = String.valueOf(args[0]);
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        if (root == null) {
            return defaultValue;
        }
        JSONObject i18nJsonObject = root.optJSONObject("i18n");
        if (i18nJsonObject == null) {
            return defaultValue;
        }
        JSONObject langJsonObject = i18nJsonObject.optJSONObject(section);
        if (langJsonObject == null) {
            return defaultValue;
        }
        // Example: root {"i18n":{"en":{"ok":"OK"}}} with args "ok", "en", "Fine" returns "OK";
        // section "fr" returns "Fine".
        String translate = langJsonObject.optString(key);
        if (TextUtils.isEmpty(translate)) {
            return defaultValue;
        }
        return translate;
    }

}
