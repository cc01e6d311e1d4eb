/*
 * Holds a TIFF RATIONAL field (type 5) as an array of Rational values; getValue wraps that array
 * in a ValueArray for reading, and copy builds a separate field with the same tag.
 */
package imaging.engine.core.formats.fields;

import imaging.engine.core.formats.internal.runtime.system.ValueArray;
import imaging.engine.core.formats.tags.Rational;
import imaging.engine.core.formats.tags.TiffField;

public class RationalField extends TiffField {
    /**
     * Null until setValues is called, and getValue then returns null.
     */
    private Rational[] values;

    public RationalField(int tag) {
        super(tag);
    }

    public Rational[] getValues() {
        return values;
    }

    public void setValues(Rational[] values) {
        // Keeps the array passed in rather than a copy, so later changes to it show through
        // getValues and getValue.
        this.values = values;
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public ValueArray getValue() {
        return values == null ? null : new ValueArray(values);
    }

    @Override
    public TiffField copy() {
        RationalField field = new RationalField(getTag());
        // Cloning gives the copy its own array slots; the Rational elements are shared, which is
        // harmless because a Rational cannot change.
        field.values = values == null ? null : values.clone();
        return field;
    }
}
