package app.lib.core.imaging.common;

/** Named by FrameProcessor and Image, which call none of its members; nothing implements it yet. */
public interface PixelFrame {
}
