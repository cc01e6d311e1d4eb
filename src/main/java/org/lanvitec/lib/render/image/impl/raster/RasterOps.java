/*
 * Static helpers that paint through an alpha mask into byte rasters whose red, green and blue
 * channels sit at per-raster offsets inside each pixel. The two blend loops walk a region row by
 * row. One fills with a flat colour, and the other copies from a source raster stepped by a
 * fractional scale factor. Both copy outright when a mask sample reaches an opaque threshold, and
 * otherwise mix old and new channel values using 16-bit fixed-point weights looked up by sample.
 * The remaining methods check a rectangle against its container and compute clipped sizes,
 * returning widths through one-element int arrays.
 */
package org.lanvitec.lib.render.image.impl.raster;

import org.lanvitec.lib.render.collect.IndexedList;
import org.lanvitec.lib.render.geom.ScaleSpec;
import org.lanvitec.lib.render.geom.Vec4i;
import org.lanvitec.lib.render.image.impl.error.RasterException;
import org.lanvitec.lib.render.image.impl.pixel.PixelMath;
import org.lanvitec.lib.render.image.impl.text.MessageText;
import org.lanvitec.lib.render.image.impl.text.NumberText;

public final class RasterOps {
    // Returns rect when bounds is null; otherwise bounds must lie inside rect and is returned.
    public static Rect checkRect(Rect bounds, Rect rect) {
        if (bounds != null) {
            int left = bounds.getLeft();
            int top = bounds.getTop();
            int right = bounds.getRight();
            int bottom = bounds.getBottom();
            // Edges are compared inclusively, so bounds equal to rect passes; any side reaching
            // outside throws rather than being clipped.
            if (left < rect.getLeft() || top < rect.getTop() || right > rect.getRight() || bottom > rect.getBottom()) {
                throw new RasterException(MessageText.compose("rectangle out of bounds", "bounds=(", NumberText.format(left), ",", NumberText.format(top), ",", NumberText.format(right), ",", NumberText.format(bottom), "),rect=(", NumberText.format(rect.getLeft()), ",", NumberText.format(rect.getTop()), ",", NumberText.format(rect.getRight()), ",", NumberText.format(rect.getBottom()), ")"));
            }
        } else {
            bounds = rect;
        }
        return bounds;
    }

    /**
     * Caps only the top: 300 becomes 255, while anything under 256 is returned unchanged.
     */
    private static int clampByte(int value) {
        if (value < 256) {
            return value;
        }
        return 255;
    }

    // Returns the smallest height of the three; the smallest width goes to widthOut[0].
    public static int clipRowCount(AlphaMask mask, Rect rect, int[] widthOut, Surface surface) {
        // Rows and width are each the minimum across mask, surface and rect; heights 50, 40 and 60
        // give 40 rows.
        int min = Math.min(mask.getHeight(), surface.getHeight());
        int rows = Math.min(min, rect.getHeight());
        // widthOut needs at least one slot, and its old content is overwritten.
        widthOut[0] = surface.getWidth();
        widthOut[0] = Math.min(widthOut[0], mask.getWidth());
        widthOut[0] = Math.min(widthOut[0], rect.getWidth());
        return rows;
    }

    // Paints color through the mask; samples at or above color's w are written opaque, others blended by weights.
    public static void blendPixels(AlphaMask mask, Vec4i region, ByteRaster raster, Vec4i color, int[] weights, byte[] buffer) {
        // region packs the loop inputs: x is the first pixel index (times pixelStride gives a byte
        // offset), y is the first mask index, z is the column count and w is the row count.
        int pixel = region.getX();
        int maskIndex = region.getY();
        byte[] data = raster.getData();
        int redOffset = raster.getRedOffset();
        int greenOffset = raster.getGreenOffset();
        int blueOffset = raster.getBlueOffset();
        int pixelStride = raster.getPixelStride();
        int rowStride = raster.getRowStride();
        int maskRowStride = mask.getRowStride();
        int rows = region.getW();
        int columns = region.getZ();
        for (int row = 0; row < rows; row++) {
            int offset = pixel * pixelStride;
            for (int column = 0; column < columns; column++) {
                int alpha = mask.getSample(maskIndex + column);
                if (alpha != 0) {
                    // Channels of color are x for blue, z for green and y for red, while w is the
                    // opacity threshold; a zero sample leaves the pixel untouched.
                    if (alpha >= color.getW()) {
                        data[offset + blueOffset] = (byte) color.getX();
                        data[offset + greenOffset] = (byte) color.getZ();
                        data[offset + redOffset] = (byte) color.getY();
                    } else {
                        // weights[alpha] is the share of the old value kept, out of 65536. With
                        // keep 32768, old 200 and colour 100, the byte becomes (200*32768 +
                        // 100*32768) >> 16 = 150. weights needs an entry for every sample below
                        // color's w.
                        int keep = weights[alpha];
                        int cover = 65536 - keep;
                        int blueIndex = offset + blueOffset;
                        data[blueIndex] = (byte) clampByte((data[blueIndex] & 0xff) * keep + color.getX() * cover >> 16);
                        int greenIndex = offset + greenOffset;
                        data[greenIndex] = (byte) clampByte((data[greenIndex] & 0xff) * keep + color.getZ() * cover >> 16);
                        int redIndex = offset + redOffset;
                        data[redIndex] = (byte) clampByte((data[redIndex] & 0xff) * keep + color.getY() * cover >> 16);
                    }
                }
                offset += pixelStride;
            }
            // The pixel index advances by rowStride while the mask index advances by the mask's
            // own row stride, so raster and mask rows may differ in length.
            pixel += rowStride;
            maskIndex += maskRowStride;
        }
    }

    // Copies or blends the first raster of the list into the second through the mask,
    // stepping the source by the scale factor in both directions.
    public static void blendScaledPixels(AlphaMask mask, ByteRaster strideRaster, Vec4i region, IndexedList<ByteRaster> rasters, ScaleSpec scale, int[] levels, int[] weights) {
        // List order matters: element 0 is read and element 1 is written. Source rows step by
        // strideRaster's row stride, not by the source's own.
        float rowPhase = scale.getRowPhase();
        int sourcePixel = region.getX();
        ByteRaster source = rasters.get(0);
        ByteRaster target = rasters.get(1);
        byte[] sourceData = source.getData();
        byte[] targetData = target.getData();
        int targetRed = target.getRedOffset();
        int targetGreen = target.getGreenOffset();
        int targetBlue = target.getBlueOffset();
        int sourceRed = source.getRedOffset();
        int sourceGreen = source.getGreenOffset();
        int sourceBlue = source.getBlueOffset();
        int targetPixelStride = target.getPixelStride();
        int sourcePixelStride = source.getPixelStride();
        int rows = region.getW();
        int columns = region.getY();
        // Samples at or above the maximum for the scale's depth copy the source pixel unchanged.
        int opaque = PixelMath.maxValue(scale.getDepth());
        for (int row = 0; row < rows; row++) {
            // region z is added as a column offset into the source row. The target always starts
            // at column 0 of the current row, and the mask starts at that row's offset.
            int sourceOffset = (sourcePixel + region.getZ()) * source.getPixelStride();
            double columnPhase = scale.getColumnPhase();
            int column = 0;
            int targetOffset = RasterIndex.offsetOf(target, row, 0);
            int maskRow = mask.getRowOffset(row);
            while (column < columns) {
                int alpha = mask.getSample(maskRow + column);
                if (alpha > 0) {
                    if (alpha >= opaque) {
                        targetData[targetOffset + targetRed] = sourceData[sourceOffset + sourceRed];
                        targetData[targetOffset + targetGreen] = sourceData[sourceOffset + sourceGreen];
                        targetData[targetOffset + targetBlue] = sourceData[sourceOffset + sourceBlue];
                    } else {
                        // Here weights[alpha] is the share given to the new value, the reverse of
                        // blendPixels. Each source byte is mapped through levels before mixing, so
                        // levels needs 256 entries.
                        int weight = weights[alpha];
                        byte red = sourceData[sourceOffset + sourceRed];
                        byte green = sourceData[sourceOffset + sourceGreen];
                        byte blue = sourceData[sourceOffset + sourceBlue];
                        int redIndex = targetOffset + targetRed;
                        byte oldRed = targetData[redIndex];
                        int greenIndex = targetOffset + targetGreen;
                        byte oldGreen = targetData[greenIndex];
                        int blueIndex = targetOffset + targetBlue;
                        byte oldBlue = targetData[blueIndex];
                        int inverse = 65536 - weight;
                        targetData[redIndex] = (byte) ((oldRed & 0xff) * inverse + levels[red & 0xff] * weight >> 16);
                        targetData[greenIndex] = (byte) ((oldGreen & 0xff) * inverse + levels[green & 0xff] * weight >> 16);
                        targetData[blueIndex] = (byte) ((oldBlue & 0xff) * inverse + weight * levels[blue & 0xff] >> 16);
                    }
                }
                // The phase makes each source pixel cover factor target pixels. With factor 2 and
                // starting phase 0, columns 0 and 1 read source pixel 0; the phase then reaches 2,
                // drops to 0, and column 2 reads pixel 1. The column phase restarts from the
                // scale's value on every row.
                columnPhase += 1.0;
                if (columnPhase >= scale.getFactor()) {
                    columnPhase -= scale.getFactor();
                    sourceOffset += sourcePixelStride;
                }
                column++;
                targetOffset += targetPixelStride;
            }
            // Rows follow the same rule with a float phase that carries over from row to row.
            rowPhase += 1.0F;
            if (rowPhase >= scale.getFactor()) {
                rowPhase -= scale.getFactor();
                sourcePixel += strideRaster.getRowStride();
            }
        }
    }

    // Computes the visible height and width at offset (x, y); returns true when nothing is left to draw.
    public static boolean clipBounds(AlphaMask mask, int x, int y, Integer clipValue, int[] heightOut, int[] widthOut, Surface surface) {
        widthOut[0] = 0;
        heightOut[0] = 0;
        // Only the nullness of clipValue is checked; null reports nothing to draw, with both sizes
        // zero.
        if (clipValue == null) {
            return true;
        }
        // Height is the mask's bottom edge capped by the surface, less any positive offset: mask
        // 10, y 95 and surface 100 give 105, capped to 100, then 5. A negative y is not
        // subtracted, so y -3 gives 7. Width follows the same steps.
        heightOut[0] = mask.getHeight() + y;
        if (heightOut[0] > surface.getHeight()) {
            heightOut[0] = surface.getHeight();
        }
        if (y > 0) {
            heightOut[0] = heightOut[0] - y;
        }
        widthOut[0] = mask.getWidth() + x;
        if (widthOut[0] > surface.getWidth()) {
            widthOut[0] = surface.getWidth();
        }
        if (x > 0) {
            widthOut[0] = widthOut[0] - x;
        }
        return heightOut[0] <= 0 || widthOut[0] <= 0;
    }
}
