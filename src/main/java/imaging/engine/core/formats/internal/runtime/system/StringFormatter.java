/*
 * Fills numbered placeholders in a pattern with positional arguments, using plain text
 * replacement.
 */
package imaging.engine.core.formats.internal.runtime.system;

public final class StringFormatter {
    private StringFormatter() {
    }

    // Replaces each {i} with the i-th argument.
    public static String format(String pattern, Object... args) {
        String result = pattern;
        for (int i = 0; i < args.length; i++) {
            // Replacements run in index order, so a value that contains "{1}" is itself replaced
            // on a later pass; null becomes "null".
            result = result.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return result;
    }
}
