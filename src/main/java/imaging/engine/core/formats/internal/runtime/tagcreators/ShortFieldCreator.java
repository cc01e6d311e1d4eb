/*
 * A TagCreator that returns a new ShortField for the tag; its values stay null until setValues is
 * called.
 */
package imaging.engine.core.formats.internal.runtime.tagcreators;

import imaging.engine.core.formats.fields.ShortField;
import imaging.engine.core.formats.tagcreation.TagCreator;
import imaging.engine.core.formats.tags.TiffField;

public class ShortFieldCreator implements TagCreator {
    @Override
    public TiffField create(int tag) {
        return new ShortField(tag);
    }
}
