package imaging.engine.core.formats.common;

import java.util.LinkedHashMap;
import java.util.Map;

// Named metadata values (XMP, EXIF) kept with a directory.
public class MetadataOwner {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public static MetadataOwner createDefault() {
        return new MetadataOwner();
    }

    public void copyTo(MetadataOwner target) {
        target.values.clear();
        target.values.putAll(values);
    }
}
