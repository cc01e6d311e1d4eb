// Stand-in for the TIFF library's reader for JPEG-compressed YCbCr; decodes nothing (see ImageReader).
package imaging.engine.core.formats.internal.runtime.readers;

import imaging.engine.core.formats.tiff.TiffDirectory;

public class JpegYCbCrReader extends ImageReader {
    public JpegYCbCrReader(TiffDirectory directory) {
        super(directory);
    }
}
