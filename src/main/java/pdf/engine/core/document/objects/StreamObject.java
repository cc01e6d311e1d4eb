/*
 * Keeps a stream's bytes in encoded form along with its filter name and decode parameters, and
 * lets an accessor append more content. An append decodes the stored bytes with the old filter and
 * the added bytes with the new filter, then joins them. The whole is re-encoded with the new
 * filter, which then replaces the old filter and parameters. Only a null filter or FlateDecode is
 * handled, and any other name throws NotSupportedException. Data is copied on the way in and out,
 * so callers cannot change the stored bytes.
 */
package pdf.engine.core.document.objects;

import pdf.engine.core.codec.Codecs;
import pdf.engine.core.document.objects.stream.StreamAccessor;
import pdf.engine.core.runtime.names.Name;
import pdf.engine.core.runtime.names.NameTable;
import pdf.engine.core.runtime.system.lang.InvalidStateException;
import pdf.engine.core.runtime.system.lang.NotSupportedException;
import pdf.engine.core.runtime.system.lang.io.MemoryStream;

/** A PDF stream: its data as stored (encoded with its filter) and its decode parameters. */
public final class StreamObject extends PdfObject {
    private Name filter;
    private PdfObject parameters;
    private byte[] data;

    /** data is already encoded with filter (null: no filter). */
    public StreamObject(final Name filter, final PdfObject parameters, final byte[] data) {
        this.filter = filter;
        this.parameters = parameters;
        this.data = data.clone();
    }

    @Override
    public boolean isStream() {
        return true;
    }

    @Override
    public StreamObject toStream() {
        return this;
    }

    /** The data as stored, encoded with the stream's filter. */
    public byte[] getData() {
        return data.clone();
    }

    public StreamAccessor open() {
        return new Accessor();
    }

    private static byte[] decode(final Name filter, final byte[] bytes) {
        return filter == null ? bytes : codec(filter).decode(bytes);
    }

    private static byte[] encode(final Name filter, final byte[] bytes) {
        return filter == null ? bytes : codec(filter).encode(bytes);
    }

    private static Codecs.Codec codec(final Name filter) {
        // Names compare by text, so any Name whose text is FlateDecode matches, not only the
        // table's own instance.
        if (filter.equals(NameTable.get(2))) {
            return Codecs.get(2);
        }
        throw new NotSupportedException();
    }

    private static boolean isWhiteSpace(final byte b) {
        // These are the six PDF white-space bytes: NUL, tab, line feed, form feed, carriage return
        // and space.
        return b == 0 || b == 9 || b == 10 || b == 12 || b == 13 || b == 32;
    }

    private final class Accessor implements StreamAccessor {
        /**
         * Set by dispose; only write checks it, so getParameters still works after dispose.
         */
        private boolean disposed;

        @Override
        public PdfObject getParameters() {
            return parameters;
        }

        @Override
        public void write(final Name newFilter, final PdfObject params, final MemoryStream added) {
            if (disposed) {
                throw new InvalidStateException("Stream accessor is disposed");
            }
            final byte[] head = decode(filter, data);
            final byte[] tail = decode(newFilter, added.toByteArray());
            // Content operators must not run into the ones already there ("Q" + "q" is no "Qq").
            final int gap = head.length > 0 && tail.length > 0 && !isWhiteSpace(head[head.length - 1]) ? 1 : 0;
            // For example, a head ending in "Q" plus a tail "q" gives the three bytes "Q",
            // newline, "q". A head that already ends in a line feed gets no gap, and neither does
            // an empty head or tail.
            final byte[] joined = new byte[head.length + gap + tail.length];
            System.arraycopy(head, 0, joined, 0, head.length);
            if (gap == 1) {
                joined[head.length] = '\n';
            }
            System.arraycopy(tail, 0, joined, head.length + gap, tail.length);
            // Encoding runs before any field is assigned, so if decode or encode throws, the
            // stream keeps its old data, filter and parameters.
            data = encode(newFilter, joined);
            filter = newFilter;
            parameters = params;
        }

        @Override
        public void dispose() {
            disposed = true;
        }
    }
}
