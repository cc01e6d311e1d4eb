package pdf.engine.core.document.objects.stream;

import pdf.engine.core.document.objects.PdfObject;
import pdf.engine.core.runtime.names.Name;
import pdf.engine.core.runtime.system.lang.io.MemoryStream;

/** Opened access to a stream's data; StreamObject.open() gives one. */
public interface StreamAccessor {
    /** The stream's decode parameters, or null when it has none. */
    PdfObject getParameters();

    /**
     * Appends data, encoded with filter (null: not encoded), to the stream's content; the stream
     * is re-encoded at once with filter and params.
     */
    void write(Name filter, PdfObject params, MemoryStream data);

    /** Ends this access; a later write throws InvalidStateException. */
    void dispose();
}
