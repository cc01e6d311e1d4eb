package app.lib.core.imaging.common;

/**
 * Processes frames and exposes the result computed from them through getResult.
 */
public interface FrameProcessor {

    boolean isValid();

    /**
     * Processes a frame.
     *
     * @param frame        The current frame.
     * @param metrics      The current result.
     * @param renderArgs   The render arguments.
     */
    void process(PixelFrame frame, FrameResult metrics, RenderArguments renderArgs);

    /**
     * Returns the result.
     *
     * @return The computed result.
     */
    FrameResult getResult();
}
