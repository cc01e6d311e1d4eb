// Stand-in for the TIFF library's reader for JPEG-compressed grayscale; decodes nothing (see ImageReader).
package imaging.engine.core.formats.internal.runtime.readers;

import imaging.engine.core.formats.tiff.TiffDirectory;

public class JpegGrayReader extends ImageReader {
    public JpegGrayReader(TiffDirectory directory) {
        super(directory);
    }
}
