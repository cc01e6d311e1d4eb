package app.lib.core.imaging.system.runtime.lang;

/** Integer helpers of the ported runtime. */
public final class IntegerUtils {
    private IntegerUtils() { }

    public static String toString(int value) {
        return Integer.toString(value);
    }
}
