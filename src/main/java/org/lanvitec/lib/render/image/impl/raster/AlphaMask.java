/*
 * Gives read access to a mask of byte samples stored row by row, with rowStride samples from the
 * start of one row to the start of the next. getRowOffset finds where a row begins in the array,
 * and getSample reads one sample at an index.
 */
package org.lanvitec.lib.render.image.impl.raster;

// 8-bit coverage samples, 0 (none) to 255, row by row.
public final class AlphaMask {
    private final int width;
    private final int height;
    private final int rowStride;
    private final byte[] samples;

    public AlphaMask(int width, int height, int rowStride, byte[] samples) {
        this.width = width;
        this.height = height;
        this.rowStride = rowStride;
        this.samples = samples;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRowStride() {
        return rowStride;
    }

    public int getSample(int index) {
        // Masking with 0xFF reads the signed byte as 0 to 255, so the byte -1 gives 255.
        return samples[index] & 0xFF;
    }

    public int getRowOffset(int row) {
        // For example, rowStride 64 and row 3 give index 192; there is no bounds check.
        return row * rowStride;
    }
}
