package pdf.engine.core.document.objects;

import pdf.engine.core.runtime.names.Name;

/** Makes the objects of a document. */
public interface ObjectFactory {
    /** data is already encoded with filter (null: no filter). */
    StreamObject createStream(Name filter, PdfObject parameters, byte[] data);

    IndirectObject createIndirect(int number, int generation, PdfObject target);
}
