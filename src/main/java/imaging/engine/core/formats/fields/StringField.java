/*
 * Holds a TIFF ASCII field (type 2) with one string that never changes, so copy can share the
 * string and getValue encodes it on each call.
 */
package imaging.engine.core.formats.fields;

import imaging.engine.core.formats.internal.runtime.system.ValueArray;
import imaging.engine.core.formats.tags.TiffField;
import java.nio.charset.StandardCharsets;

public class StringField extends TiffField {
    private final String value;

    public StringField(int tag, String value) {
        super(tag);
        this.value = value;
    }

    public String getString() {
        return value;
    }

    @Override
    public int getType() {
        return 2;
    }

    // ASCII bytes; TIFF ends the text with a NUL.
    @Override
    public ValueArray getValue() {
        // For example "ab" becomes the bytes 97, 98, 0, so the count is the length plus one; a
        // character outside ASCII is replaced with '?' by the US_ASCII encoding.
        return value == null ? null : new ValueArray((value + '\0').getBytes(StandardCharsets.US_ASCII));
    }

    @Override
    public TiffField copy() {
        return new StringField(getTag(), value);
    }
}
