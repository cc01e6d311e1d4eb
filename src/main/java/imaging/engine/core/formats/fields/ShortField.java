/*
 * Holds a TIFF SHORT field (type 3) whose values are kept as ints; getValue exposes them as a
 * ValueArray of boxed Integers, and copy duplicates the array for a new field with the same tag.
 */
package imaging.engine.core.formats.fields;

import imaging.engine.core.formats.internal.runtime.system.ValueArray;
import imaging.engine.core.formats.tags.TiffField;

public class ShortField extends TiffField {
    /**
     * An int holds the whole unsigned 16-bit range, 0 to 65535, which a Java short could not.
     */
    private int[] values;

    public ShortField(int tag) {
        super(tag);
    }

    public int[] getValues() {
        return values;
    }

    public void setValues(int[] values) {
        this.values = values;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public ValueArray getValue() {
        return values == null ? null : new ValueArray(values);
    }

    @Override
    public TiffField copy() {
        ShortField field = new ShortField(getTag());
        // Cloning keeps the copy's array apart from this one, and null stays null.
        field.values = values == null ? null : values.clone();
        return field;
    }
}
