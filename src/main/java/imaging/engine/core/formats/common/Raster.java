package imaging.engine.core.formats.common;

// A palette: its colours as ARGB ints.
public abstract class Raster {
    public abstract int[] getPixels();

    public abstract boolean hasAlpha();

    public int getCount() {
        return getPixels().length;
    }
}
