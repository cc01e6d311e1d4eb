/*
 * Builds stream and indirect objects by calling their constructors directly, with no numbering of
 * its own. Callers supply the object number, as DocumentFactory does through getContext.
 */
package pdf.engine.core.document.objects;

import pdf.engine.core.runtime.names.Name;

/** Makes plain in-memory objects. */
public final class DefaultObjectFactory implements ObjectFactory {
    @Override
    public StreamObject createStream(final Name filter, final PdfObject parameters, final byte[] data) {
        return new StreamObject(filter, parameters, data);
    }

    @Override
    public IndirectObject createIndirect(final int number, final int generation, final PdfObject target) {
        return new IndirectObject(number, generation, target);
    }
}
