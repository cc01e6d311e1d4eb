package pdf.engine.core.runtime.factory;

import pdf.engine.core.document.content.ContentSource;
import pdf.engine.core.document.io.writer.OperatorWriter;
import pdf.engine.core.document.objects.DefaultObjectFactory;
import pdf.engine.core.document.objects.IndirectObject;
import pdf.engine.core.document.objects.ObjectFactory;
import pdf.engine.core.document.objects.PdfObject;
import pdf.engine.core.document.objects.StreamObject;
import pdf.engine.core.codec.Codecs;
import pdf.engine.core.runtime.names.Name;
import pdf.engine.core.runtime.names.NameTable;
import pdf.engine.core.runtime.system.lang.NotSupportedException;
import pdf.engine.core.runtime.system.lang.io.MemoryStream;

/** Makes the objects and writers that content building needs. */
public final class DocumentFactory {
    private static final ObjectFactory OBJECTS = new DefaultObjectFactory();

    /** Encoded data and filter for a new stream, with the factory that will make it. */
    public static final class StreamContent {
        private final Name filter;
        private final ObjectFactory objects;
        private final byte[] data;

        private StreamContent(final Name filter, final ObjectFactory objects, final byte[] data) {
            this.filter = filter;
            this.objects = objects;
            this.data = data;
        }
    }

    private DocumentFactory() {
    }

    /** The factory that makes the source document's objects; in-memory documents share the default one. */
    public static ObjectFactory getContext(final ContentSource source) {
        return OBJECTS;
    }

    /** Encodes data with filter (null: left as it is); only FlateDecode is supported. */
    public static StreamContent createStreamContent(final Name filter, final ObjectFactory context, final byte[] data) {
        if (filter == null) {
            return new StreamContent(null, context, data);
        }
        if (!filter.equals(NameTable.get(2))) {
            throw new NotSupportedException();
        }
        return new StreamContent(filter, context, Codecs.get(2).encode(data));
    }

    public static StreamObject createStream(final ContentSource source, final StreamContent content) {
        return content.objects.createStream(content.filter, null, content.data);
    }

    public static IndirectObject createIndirectObject(final ContentSource source, final int number,
                                                      final int generation, final PdfObject target) {
        return getContext(source).createIndirect(number, generation, target);
    }

    public static OperatorWriter createWriter(final MemoryStream stream) {
        return new OperatorWriter(stream);
    }
}
