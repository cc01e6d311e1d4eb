/*
 * A TagCreator that returns a new RationalField for the tag; its values stay null until setValues
 * is called.
 */
package imaging.engine.core.formats.internal.runtime.tagcreators;

import imaging.engine.core.formats.fields.RationalField;
import imaging.engine.core.formats.tagcreation.TagCreator;
import imaging.engine.core.formats.tags.TiffField;

public class RationalFieldCreator implements TagCreator {
    @Override
    public TiffField create(int tag) {
        return new RationalField(tag);
    }
}
