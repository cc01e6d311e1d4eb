/*
 * Declares access to an image's pixel frame and its height and width.
 */
package app.lib.core.imaging.common;

public interface Image {
    PixelFrame getPixels();
    int getHeight();
    int getWidth();
}
