/*
 * An immutable half-open rectangle; width and height are edge differences, so edges at 2 and 5
 * give a width of 3, and equal edges give an empty rectangle.
 */
package org.lanvitec.lib.render.image.impl.raster;

// Edges left/top inclusive, right/bottom exclusive.
public final class Rect {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public Rect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public int getWidth() {
        // Neither edge is checked, so a right edge left of the left edge gives a negative width.
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }
}
