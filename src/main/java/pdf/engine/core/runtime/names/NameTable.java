package pdf.engine.core.runtime.names;

import pdf.engine.core.runtime.system.lang.NotSupportedException;

/**
 * Well-known names by number. Only entry 2, the FlateDecode filter (paired with Codecs.get(2)),
 * is filled here; any other number throws NotSupportedException.
 */
public final class NameTable {
    private static final Name FLATE_DECODE = new Name("FlateDecode");

    private NameTable() {
    }

    public static Name get(final int index) {
        if (index == 2) {
            return FLATE_DECODE;
        }
        throw new NotSupportedException();
    }
}
