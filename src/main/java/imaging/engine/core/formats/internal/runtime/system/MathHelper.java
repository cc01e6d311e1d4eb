/*
 * Static wrappers that pass pow and int min straight to Math, whose behaviour they keep.
 */
package imaging.engine.core.formats.internal.runtime.system;

public final class MathHelper {
    private MathHelper() {
    }

    public static double pow(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
