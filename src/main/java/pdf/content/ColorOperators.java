package pdf.content;

import pdf.engine.core.runtime.color.Color;
import pdf.engine.core.runtime.colorspace.ColorSpace;

/**
 * Each setter queues one operator and returns this object for chaining. finish() returns to the
 * ContentBuilder, where build() must still be called to write anything.
 */
public interface ColorOperators {
    /**
     * Set the color space for pen stroking operations.
     *
     * @param colorSpace the pen color space
     * @return this.
     */
    ColorOperators setStrokeColorSpace(final ColorSpace colorSpace);

    /**
     * Set the color space for brush fill operations.
     *
     * @param colorSpace the brush color space
     * @return this.
     */
    ColorOperators setFillColorSpace(final ColorSpace colorSpace);

    /**
     * Set the brush color for fill operations.
     *
     * @param color the brush color
     * @return this.
     */
    ColorOperators setFillColor(final Color color);

    /**
     * Set the pen color for stroking operations.
     *
     * @param color the pen color
     * @return this.
     */
    ColorOperators setStrokeColor(final Color color);

    /**
     * Finish this stream.
     *
     * @return the ContentBuilder
     */
    ContentBuilder finish();
}
