package pdf.engine.core.runtime.color;

/**
 * A color: its type, one flag out of 1, 2, 4, ..., 2048 that names the kind of its color space,
 * and its component values (three for RGB, four for CMYK, ...).
 */
public final class Color {
    private final int type;
    private final double[] value;

    public Color(final int type, final double... value) {
        this.type = type;
        this.value = value.clone();
    }

    public int getType() {
        return type;
    }

    public double[] getValue() {
        return value.clone();
    }
}
