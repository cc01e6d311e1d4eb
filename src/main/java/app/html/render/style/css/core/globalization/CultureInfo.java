/*
 * Wraps a locale for number formatting; INVARIANT, on Locale.ROOT, is the only instance, since the
 * constructor is private.
 */
package app.html.render.style.css.core.globalization;

import java.util.Locale;

/** The culture that numbers are written in. */
public final class CultureInfo {
    public static final CultureInfo INVARIANT = new CultureInfo(Locale.ROOT);

    private final Locale locale;

    private CultureInfo(final Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }
}
