/*
 * Raster over an int array copied on construction and again on every getPixels call, so callers
 * cannot change the stored values.
 */
package imaging.engine.core.formats.common;

public class ArgbRaster extends Raster {
    private final int[] pixels;
    private final boolean alpha;

    public ArgbRaster(int[] pixels, boolean alpha) {
        this.pixels = pixels.clone();
        this.alpha = alpha;
    }

    @Override
    public int[] getPixels() {
        return pixels.clone();
    }

    @Override
    public boolean hasAlpha() {
        return alpha;
    }
}
