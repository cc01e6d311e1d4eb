// Stand-in for the TIFF library's reader for a directory without bits per sample; decodes nothing (see ImageReader).
package imaging.engine.core.formats.internal.runtime.readers;

import imaging.engine.core.formats.tiff.TiffDirectory;

public class EmptyImageReader extends ImageReader {
    public EmptyImageReader(TiffDirectory directory) {
        super(directory);
    }
}
