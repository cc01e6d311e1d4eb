/*
 * Each constant carries its tag code through ValueType.Coded; here the codes 0 to 2 equal the
 * ordinals, but getValue is what to write.
 */
package imaging.engine.core.formats.enums;

import imaging.engine.core.formats.internal.runtime.system.ValueType;

// TIFF 6.0 values of tag 338 (ExtraSamples).
public enum ExtraSamplesTag implements ValueType.Coded {
    UNSPECIFIED(0),
    ASSOCIATED_ALPHA(1),
    UNASSOCIATED_ALPHA(2);

    private final int value;

    ExtraSamplesTag(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
