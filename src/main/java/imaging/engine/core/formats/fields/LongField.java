/*
 * TiffField holding an array of longs: getType reports type code 4, getValue wraps the array in a
 * ValueArray, and copy gives a field with the same tag and a cloned array.
 */
package imaging.engine.core.formats.fields;

import imaging.engine.core.formats.internal.runtime.system.ValueArray;
import imaging.engine.core.formats.tags.TiffField;

public class LongField extends TiffField {
    private long[] values;

    public LongField(int tag) {
        super(tag);
    }

    public long[] getValues() {
        // Returns the stored array itself, so changing it changes the field.
        return values;
    }

    public void setValues(long[] values) {
        this.values = values;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public ValueArray getValue() {
        // A field whose values were never set gives null rather than an empty ValueArray.
        return values == null ? null : new ValueArray(values);
    }

    @Override
    public TiffField copy() {
        LongField field = new LongField(getTag());
        // The clone keeps the copy and the original from sharing values; null stays null.
        field.values = values == null ? null : values.clone();
        return field;
    }
}
