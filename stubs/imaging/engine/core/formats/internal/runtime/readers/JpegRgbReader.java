// Stand-in for the TIFF library's reader for JPEG-compressed RGB; decodes nothing (see ImageReader).
package imaging.engine.core.formats.internal.runtime.readers;

import imaging.engine.core.formats.tiff.TiffDirectory;

public class JpegRgbReader extends ImageReader {
    public JpegRgbReader(TiffDirectory directory) {
        super(directory);
    }
}
