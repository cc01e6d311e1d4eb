package pdf.engine.core.runtime.colorspace;

import pdf.engine.core.runtime.names.Name;

/**
 * A color space: its type flag (1 for a device space such as DeviceRGB; 2, 4, 16, 32, 64 and 256
 * for the CIE-based ones; 128, 512, 1024 and 2048 for the special ones) and the name the
 * content writes for it (a device space name or a resource name).
 */
public final class ColorSpace {
    private final int type;
    private final Name value;

    public ColorSpace(final int type, final Name value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public Name getValue() {
        return value;
    }
}
