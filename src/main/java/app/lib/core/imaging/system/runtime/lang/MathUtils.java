package app.lib.core.imaging.system.runtime.lang;

/** Math helpers of the ported runtime. */
public final class MathUtils {
    private MathUtils() { }

    public static long min(long a, long b) {
        return Math.min(a, b);
    }
}
