/*
 * Each constant carries its tag code through ValueType.Coded; codes equal ordinals up to YCBCR,
 * then CIELAB is code 8 at ordinal 7, since no constant has code 7.
 */
package imaging.engine.core.formats.enums;

import imaging.engine.core.formats.internal.runtime.system.ValueType;

// TIFF 6.0 values of tag 262 (PhotometricInterpretation).
public enum PhotometricTag implements ValueType.Coded {
    WHITE_IS_ZERO(0),
    BLACK_IS_ZERO(1),
    RGB(2),
    PALETTE(3),
    TRANSPARENCY_MASK(4),
    SEPARATED(5),
    YCBCR(6),
    CIELAB(8);

    private final int value;

    PhotometricTag(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
