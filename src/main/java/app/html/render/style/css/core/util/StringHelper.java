/*
 * Static text helpers: joining where null counts as empty, null-safe equality, and {n} placeholder
 * substitution by argument index.
 */
package app.html.render.style.css.core.util;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringHelper {
    public static final String EMPTY = "";

    /**
     * Matches only digit indices in braces, so text such as {name} or a lone brace passes through
     * unchanged.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)\\}");

    private StringHelper() {
    }

    /** Joins the two texts, a null counting as empty. */
    public static String concat(final String a, final String b) {
        return (a == null ? EMPTY : a) + (b == null ? EMPTY : b);
    }

    public static boolean areEqual(final String a, final String b) {
        return Objects.equals(a, b);
    }

    /** Replaces each {i} with the text of args[i]. */
    public static String format(final String pattern, final Object... args) {
        final Matcher m = PLACEHOLDER.matcher(pattern);
        final StringBuilder out = new StringBuilder();
        while (m.find()) {
            final int i = Integer.parseInt(m.group(1));
            // An index past the argument array throws instead of staying in the text: "{2}" with
            // two arguments fails.
            if (i >= args.length) {
                throw new IllegalArgumentException("No argument for {" + i + "} in " + pattern);
            }
            // quoteReplacement keeps $ and \ in an argument literal; a null argument is written as
            // "null".
            m.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(args[i])));
        }
        m.appendTail(out);
        return out.toString();
    }
}
