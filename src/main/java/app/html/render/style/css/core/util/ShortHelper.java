/*
 * Tests two short values for plain numeric equality.
 */
package app.html.render.style.css.core.util;

public final class ShortHelper {
    private ShortHelper() {
    }

    public static boolean areEqual(final short a, final short b) {
        return a == b;
    }
}
