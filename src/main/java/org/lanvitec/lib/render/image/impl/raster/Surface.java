/*
 * An immutable pair of width and height with getters only; neither value is checked.
 */
package org.lanvitec.lib.render.image.impl.raster;

public final class Surface {
    private final int width;
    private final int height;

    public Surface(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
