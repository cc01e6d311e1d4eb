package imaging.engine.core.formats.tags;

import imaging.engine.core.formats.internal.runtime.system.ValueArray;

// One IFD entry: a tag number, its TIFF type code (2 ASCII, 3 SHORT, 4 LONG, 5 RATIONAL) and values.
public abstract class TiffField {
    private final int tag;

    protected TiffField(int tag) {
        this.tag = tag;
    }

    public final int getTag() {
        return tag;
    }

    public abstract int getType();

    public abstract ValueArray getValue();

    public abstract TiffField copy();
}
