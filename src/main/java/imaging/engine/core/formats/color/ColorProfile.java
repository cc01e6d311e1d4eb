package imaging.engine.core.formats.color;

// An ICC colour profile, kept as its bytes.
public class ColorProfile {
    private final byte[] data;

    public ColorProfile(byte[] data) {
        this.data = data.clone();
    }
}
