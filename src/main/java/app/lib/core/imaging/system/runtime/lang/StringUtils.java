package app.lib.core.imaging.system.runtime.lang;

/** String helpers of the ported runtime. */
public final class StringUtils {
    private StringUtils() { }

    /** Joins the parts; a null part adds nothing, as in .NET's String.Concat. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
