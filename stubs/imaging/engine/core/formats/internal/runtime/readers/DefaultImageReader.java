// Stand-in for the TIFF library's reader for every other compression and photometric interpretation; decodes nothing (see ImageReader).
package imaging.engine.core.formats.internal.runtime.readers;

import imaging.engine.core.formats.tiff.TiffDirectory;

public class DefaultImageReader extends ImageReader {
    public DefaultImageReader(TiffDirectory directory) {
        super(directory);
    }
}
