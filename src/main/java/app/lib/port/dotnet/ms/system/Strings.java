/*
 * Static string helpers in the .NET style: concatenation that skips nulls, {n} placeholder
 * formatting with locale-aware integers, and substring by start and length.
 */
package app.lib.port.dotnet.ms.system;

import java.util.Locale;
import java.util.Objects;

/** .NET string helpers. */
public final class Strings {
    public static final String EMPTY = "";

    private Strings() {
    }

    /**
     * Null parts add nothing: {"a", null, "b"} gives "ab".
     */
    public static String concat(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** Replaces each {i} with args[i], numbers written in the locale's form. */
    public static String format(Locale locale, String format, Object... args) {
        StringBuilder sb = new StringBuilder(format);
        for (int i = args.length - 1; i >= 0; i--) {
            String token = "{" + i + "}";
            Object arg = args[i];
            // Only Integer and Long go through %d in the locale; any other argument, null
            // included, uses String.valueOf, so null becomes "null".
            String text = arg instanceof Integer || arg instanceof Long ? String.format(locale, "%d", arg) : String.valueOf(arg);
            // The search resumes after the inserted text, so text that contains the token is not
            // replaced again: "{0}{0}" with argument "{0}" gives "{0}{0}".
            for (int at = sb.indexOf(token); at >= 0; at = sb.indexOf(token, at + text.length())) {
                sb.replace(at, at + token.length(), text);
            }
        }
        return sb.toString();
    }

    public static int indexOf(String s, char c) {
        return s.indexOf(c);
    }

    /** .NET Substring(start, length). */
    public static String substring(String s, int start, int length) {
        // Takes a length, not an end index: substring("hello", 1, 3) is "ell"; a range past the
        // end throws StringIndexOutOfBoundsException.
        return s.substring(start, start + length);
    }

    public static String substringFrom(String s, int start) {
        return s.substring(start);
    }

    public static boolean equals(String a, String b) {
        return Objects.equals(a, b);
    }
}
