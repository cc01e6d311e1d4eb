package org.lanvitec.lib.render.image.impl.raster;

public final class RasterIndex {
    private RasterIndex() {
    }

    // Byte offset of the pixel at (row, col).
    public static int offsetOf(ByteRaster raster, int row, int col) {
        return (row * raster.getRowStride() + col) * raster.getPixelStride();
    }
}
