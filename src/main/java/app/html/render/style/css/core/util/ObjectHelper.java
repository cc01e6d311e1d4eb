/*
 * Compares two references by identity without calling equals; two nulls match.
 */
package app.html.render.style.css.core.util;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static boolean referenceEquals(final Object a, final Object b) {
        return a == b;
    }
}
