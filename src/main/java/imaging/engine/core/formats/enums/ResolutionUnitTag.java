/*
 * Each constant carries its tag code through ValueType.Coded; NONE is code 1, not 0, so every code
 * is its ordinal plus one.
 */
package imaging.engine.core.formats.enums;

import imaging.engine.core.formats.internal.runtime.system.ValueType;

// TIFF 6.0 values of tag 296 (ResolutionUnit).
public enum ResolutionUnitTag implements ValueType.Coded {
    NONE(1),
    INCH(2),
    CENTIMETER(3);

    private final int value;

    ResolutionUnitTag(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
