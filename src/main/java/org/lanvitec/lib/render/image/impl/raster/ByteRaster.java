/*
 * Describes an interleaved byte buffer: where red, green and blue sit within each pixel, how many
 * bytes a pixel takes and how many pixels a row takes. It holds no logic; RasterIndex.offsetOf
 * combines the strides into a pixel's byte offset, and a channel offset is added to that.
 */
package org.lanvitec.lib.render.image.impl.raster;

// Interleaved 8-bit pixels; pixelStride is in bytes, rowStride in pixels.
public final class ByteRaster {
    private final byte[] data;
    /**
     * These are byte positions within one pixel; for example, 2, 1 and 0 describe blue-green-red
     * order.
     */
    private final int redOffset;
    private final int greenOffset;
    private final int blueOffset;
    private final int pixelStride;
    /**
     * Counted in pixels: offsetOf computes (row*rowStride+col)*pixelStride, so row 2, column 5,
     * rowStride 100 and pixelStride 3 give byte 615.
     */
    private final int rowStride;

    public ByteRaster(byte[] data, int redOffset, int greenOffset, int blueOffset, int pixelStride, int rowStride) {
        this.data = data;
        this.redOffset = redOffset;
        this.greenOffset = greenOffset;
        this.blueOffset = blueOffset;
        this.pixelStride = pixelStride;
        this.rowStride = rowStride;
    }

    public byte[] getData() {
        // Returns the stored array itself, so writing through it changes this raster's pixels.
        return data;
    }

    public int getRedOffset() {
        return redOffset;
    }

    public int getGreenOffset() {
        return greenOffset;
    }

    public int getBlueOffset() {
        return blueOffset;
    }

    public int getPixelStride() {
        return pixelStride;
    }

    public int getRowStride() {
        return rowStride;
    }
}
