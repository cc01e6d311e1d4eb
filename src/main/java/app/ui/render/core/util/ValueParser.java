package app.ui.render.core.util;

/**
 * Reads numbers from template text, giving the fallback for null or text that is not a number.
 */
public class ValueParser {

    public static int parseInt(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            float number = parseFloat(value, Float.NaN);
            return Float.isNaN(number) ? fallback : (int) number;
        }
    }

    public static float parseFloat(String value, float fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
