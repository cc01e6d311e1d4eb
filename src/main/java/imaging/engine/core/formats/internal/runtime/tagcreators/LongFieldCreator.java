/*
 * A TagCreator that builds a new LongField for whatever tag number it is given.
 */
package imaging.engine.core.formats.internal.runtime.tagcreators;

import imaging.engine.core.formats.fields.LongField;
import imaging.engine.core.formats.tagcreation.TagCreator;
import imaging.engine.core.formats.tags.TiffField;

public class LongFieldCreator implements TagCreator {
    @Override
    public TiffField create(int tag) {
        return new LongField(tag);
    }
}
