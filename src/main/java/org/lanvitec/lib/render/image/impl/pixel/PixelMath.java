package org.lanvitec.lib.render.image.impl.pixel;

public final class PixelMath {
    private PixelMath() {
    }

    // Largest sample of the given bit depth: 8 gives 255.
    public static int maxValue(int depth) {
        return (1 << depth) - 1;
    }
}
