// Stand-in for the TIFF library's image data readers, which decode a directory's strips into
// pixels. This part of the library has no pixel source, so the stand-in readers decode nothing:
// they only note which reader TiffDirectory.readImageData() picked (see lastUsed()).
package imaging.engine.core.formats.internal.runtime.readers;

import imaging.engine.core.formats.tiff.TiffDirectory;

public abstract class ImageReader {
    private static volatile String lastUsed;
    protected final TiffDirectory directory;

    protected ImageReader(TiffDirectory directory) {
        this.directory = directory;
    }

    public void readImage(boolean decodeAlpha) {
        lastUsed = getClass().getSimpleName();
    }

    // Simple class name of the reader whose readImage ran last, or null.
    public static String lastUsed() {
        return lastUsed;
    }
}
