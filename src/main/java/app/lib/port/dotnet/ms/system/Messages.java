/*
 * Holds the locale for formatting messages; DEFAULT uses Locale.ROOT, and the private constructor
 * allows no other instance outside the class.
 */
package app.lib.port.dotnet.ms.system;

import java.util.Locale;

/** Formatting culture of messages (.NET's invariant culture). */
public final class Messages {
    public static final Messages DEFAULT = new Messages(Locale.ROOT);

    private final Locale locale;

    private Messages(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }
}
