/*
 * Each constant carries its tag code through ValueType.Coded; codes start at 1, e.g. PLANAR is
 * ordinal 1, code 2.
 */
package imaging.engine.core.formats.enums;

import imaging.engine.core.formats.internal.runtime.system.ValueType;

// TIFF 6.0 values of tag 284 (PlanarConfiguration).
public enum PlanarConfigTag implements ValueType.Coded {
    CHUNKY(1),
    PLANAR(2);

    private final int value;

    PlanarConfigTag(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
