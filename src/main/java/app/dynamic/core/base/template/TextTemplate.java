package app.dynamic.core.base.template;

import app.expression.ExpressionValueFactory;

import org.json.JSONObject;

/**
 * Fills template text: each "${expression}" is replaced by the expression evaluated against the
 * data. Text without a placeholder comes back unchanged; an unclosed "${" is kept as text.
 */
public class TextTemplate {

    public static String evaluate(String text, JSONObject data) {
        if (text == null || !text.contains("${")) {
            return text;
        }
        JSONObject scope = data == null ? new JSONObject() : data;
        ValueFactory factory = new ExpressionValueFactory();
        StringBuilder out = new StringBuilder();
        int from = 0;
        while (true) {
            int start = text.indexOf("${", from);
            int end = start < 0 ? -1 : text.indexOf('}', start + 2);
            if (end < 0) {
                out.append(text, from, text.length());
                return out.toString();
            }
            out.append(text, from, start);
            out.append(factory.forKey(text.substring(start + 2, end).trim()).evaluate(scope));
            from = end + 1;
        }
    }
}
