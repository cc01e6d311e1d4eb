/*
 * Exercises the raster helpers on small fixed buffers whose expected bytes can be worked out by
 * hand. It covers the rectangle check, clipping that reports through one-element int arrays, and
 * two blends. Each blend looks up a weight out of 65536 by mask byte in a 256-entry table and
 * mixes a colour, or a scaled source, into a ByteRaster.
 */
package org.lanvitec.lib.render.image.impl.raster;

import static org.junit.Assert.*;

import org.lanvitec.lib.render.collect.IndexedList;
import org.lanvitec.lib.render.geom.ScaleSpec;
import org.lanvitec.lib.render.geom.Vec4i;
import org.lanvitec.lib.render.image.impl.error.RasterException;
import org.junit.Test;

public class RasterOpsTest {
    /**
     * Narrows each int to a byte, so 255 is stored as -1 and values above 127 can be written as
     * plain literals.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++)
            out[i] = (byte) values[i];
        return out;
    }

    /**
     * Reverses bytes(): masking with 0xFF turns each signed byte back into 0 to 255 for the array
     * compares.
     */
    private static int[] unsigned(byte[] data) {
        int[] out = new int[data.length];
        for (int i = 0; i < data.length; i++)
            out[i] = data[i] & 0xFF;
        return out;
    }

    @Test
    public void checkRectReturnsBoundsInsideRect() {
        Rect rect = new Rect(0, 0, 10, 10);
        assertSame(rect, RasterOps.checkRect(null, rect));
        Rect inside = new Rect(2, 3, 10, 10);
        assertSame(inside, RasterOps.checkRect(inside, rect));
        // A rectangle outside the bounds throws, and the message ends with both rectangles printed
        // as their four numbers.
        RasterException e = assertThrows(RasterException.class,
                () -> RasterOps.checkRect(new Rect(-1, 0, 5, 11), rect));
        assertTrue(e.getMessage(), e.getMessage().startsWith("rectangle out of bounds"));
        assertTrue(e.getMessage(), e.getMessage().endsWith("bounds=(-1,0,5,11),rect=(0,0,10,10)"));
    }

    @Test
    public void clipRowCountAndClipBounds() {
        int[] width = new int[1];
        int[] height = new int[1];
        AlphaMask mask = new AlphaMask(10, 10, 10, new byte[100]);
        Surface surface = new Surface(100, 100);
        // With a 12-by-8 mask the count is 8, not the rectangle's 20, while the width out-value
        // takes the rectangle's 6.
        assertEquals(8, RasterOps.clipRowCount(new AlphaMask(12, 8, 12, new byte[96]), new Rect(0, 0, 6, 20), width, surface));
        assertEquals(6, width[0]);

        // A 10-by-10 mask at x -3, y 95 on a 100-by-100 surface keeps 10 - 3 = 7 columns and 100 -
        // 95 = 5 rows, and the call returns false.
        assertFalse(RasterOps.clipBounds(mask, -3, 95, 1, height, width, surface));
        assertEquals(5, height[0]);
        assertEquals(7, width[0]);
        assertTrue(RasterOps.clipBounds(mask, 100, 0, 1, height, width, surface));
        assertEquals(0, width[0]);
        assertTrue(RasterOps.clipBounds(mask, 0, 0, null, height, width, surface));
        assertEquals(0, height[0]);
    }

    @Test
    public void blendPixelsPaintsColourThroughMask() {
        // Two rows of two RGB pixels; the region starts at pixel 1 and covers one column per row.
        byte[] data = new byte[12];
        java.util.Arrays.fill(data, (byte) 200);
        ByteRaster raster = new ByteRaster(data, 0, 1, 2, 3, 2);
        AlphaMask mask = new AlphaMask(1, 2, 1, bytes(255, 64));
        int[] weights = new int[256];
        // Only mask byte 64 gets a weight, 16384 of 65536 (a quarter); entry 255 stays 0, and the
        // first row shows that this writes the colour outright.
        weights[64] = 16384;
        // Colour: X blue 120, Y red 10, Z green 250, W opaque threshold 255.
        RasterOps.blendPixels(mask, new Vec4i(1, 0, 1, 2), raster, new Vec4i(120, 10, 250, 255), weights, null);
        // In the second row each channel keeps a quarter of the old 200: red is 10 + (200 - 10) *
        // 16384 / 65536 = 57.5 and green is 250 - 12.5 = 237.5, both stored rounded down, and blue
        // is 120 + 20 = 140. Pixel 0 of each row keeps 200.
        assertArrayEquals(new int[]{200, 200, 200, 10, 250, 120, 200, 200, 200, 57, 237, 140}, unsigned(data));
    }

    @Test
    public void blendScaledPixelsCopiesAndBlendsScaledSource() {
        ByteRaster source = new ByteRaster(bytes(10, 20, 30, 255, 255, 255), 0, 1, 2, 3, 2);
        byte[] out = new byte[12];
        ByteRaster target = new ByteRaster(out, 0, 1, 2, 3, 4);
        IndexedList<ByteRaster> rasters = new IndexedList<>();
        rasters.add(source);
        rasters.add(target);
        int[] levels = new int[256];
        for (int i = 0; i < 256; i++)
            levels[i] = i;
        int[] weights = new int[256];
        weights[128] = 32768;
        AlphaMask mask = new AlphaMask(4, 1, 4, bytes(255, 255, 128, 0));
        // Factor 2: source pixel 0 covers columns 0-1, pixel 1 columns 2-3 (column 3 is masked out).
        RasterOps.blendScaledPixels(mask, source, new Vec4i(0, 4, 0, 1), rasters, new ScaleSpec(0, 0, 2, 8), levels, weights);
        // Columns 0 and 1 copy source pixel 0. Column 2 is half of source pixel 1 over the zeroed
        // target, 255 * 32768 / 65536 = 127.5, stored as 127. Column 3, with mask 0, stays 0.
        assertArrayEquals(new int[]{10, 20, 30, 10, 20, 30, 127, 127, 127, 0, 0, 0}, unsigned(out));
    }
}
