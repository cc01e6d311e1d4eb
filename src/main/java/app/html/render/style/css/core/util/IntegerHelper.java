/*
 * Static int helpers for value equality and for decimal text in a culture's locale.
 */
package app.html.render.style.css.core.util;

import app.html.render.style.css.core.globalization.CultureInfo;

public final class IntegerHelper {
    private IntegerHelper() {
    }

    public static boolean areEqual(final int a, final int b) {
        return a == b;
    }

    /**
     * Uses %d without the ',' flag, so no grouping separators appear; the locale can still shape
     * the digits.
     */
    public static String format(final int value, final CultureInfo culture) {
        return String.format(culture.getLocale(), "%d", value);
    }
}
