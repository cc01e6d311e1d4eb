/*
 * Each constant carries its tag code, returned by getValue through ValueType.Coded; codes are not
 * consecutive, e.g. PACKBITS has ordinal 8 but code 32773.
 */
package imaging.engine.core.formats.enums;

import imaging.engine.core.formats.internal.runtime.system.ValueType;

// TIFF 6.0 values of tag 259 (Compression).
public enum CompressionTag implements ValueType.Coded {
    NONE(1),
    CCITT_RLE(2),
    CCITT_FAX3(3),
    CCITT_FAX4(4),
    LZW(5),
    OJPEG(6),
    JPEG(7),
    ADOBE_DEFLATE(8),
    PACKBITS(32773),
    DEFLATE(32946);

    private final int value;

    CompressionTag(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
