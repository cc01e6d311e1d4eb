/*
 * A factory that builds a TiffField for a given tag number.
 */
package imaging.engine.core.formats.tagcreation;

import imaging.engine.core.formats.tags.TiffField;

public interface TagCreator {
    TiffField create(int tag);
}
