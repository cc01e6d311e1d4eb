/*
 * Supplies stream codecs by number, and only number 2 has one: a zlib codec built on
 * java.util.zip, while get throws NotSupportedException for any other number. StreamObject and
 * DocumentFactory reach it through get(2), paired with NameTable.get(2). The one shared instance
 * keeps no state between calls, because each encode or decode makes its own Deflater or Inflater
 * and ends it in a finally block.
 */
package pdf.engine.core.codec;

import pdf.engine.core.runtime.system.lang.NotSupportedException;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Stream filters by the same number as their name in NameTable. Only 2, FlateDecode (zlib through
 * java.util.zip), is filled here; any other number throws NotSupportedException.
 */
public final class Codecs {
    /** Encodes and decodes the data of a stream. */
    public interface Codec {
        byte[] encode(byte[] data);

        byte[] decode(byte[] data);
    }

    private static final Codec FLATE = new Codec() {
        @Override
        public byte[] encode(final byte[] data) {
            final Deflater deflater = new Deflater();
            try {
                deflater.setInput(data);
                deflater.finish();
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                final byte[] chunk = new byte[4096];
                while (!deflater.finished()) {
                    // deflate returns how many bytes it put into chunk, so only those are copied;
                    // after finish() the loop runs until all output is flushed.
                    out.write(chunk, 0, deflater.deflate(chunk));
                }
                return out.toByteArray();
            } finally {
                // end() frees zlib's native memory even when deflate throws.
                deflater.end();
            }
        }

        /** Empty data decodes to nothing; data that is not a whole zlib stream throws. */
        @Override
        public byte[] decode(final byte[] data) {
            if (data.length == 0) {
                // The same empty array is returned; without this, an Inflater would get no input
                // and the truncated check below would throw.
                return data;
            }
            final Inflater inflater = new Inflater();
            try {
                inflater.setInput(data);
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                final byte[] chunk = new byte[4096];
                while (!inflater.finished()) {
                    final int n = inflater.inflate(chunk);
                    // A zero-byte inflate that is not finished and wants more input or a preset
                    // dictionary can make no progress, so without this the loop would spin forever
                    // on data that is cut short.
                    if (n == 0 && !inflater.finished() && (inflater.needsInput() || inflater.needsDictionary())) {
                        throw new IllegalArgumentException("truncated FlateDecode data");
                    }
                    out.write(chunk, 0, n);
                }
                return out.toByteArray();
            } catch (final DataFormatException e) {
                // Corrupt bytes raise DataFormatException, which is rethrown so that every bad
                // input surfaces as IllegalArgumentException.
                throw new IllegalArgumentException("bad FlateDecode data", e);
            } finally {
                inflater.end();
            }
        }
    };

    private Codecs() {
    }

    public static Codec get(final int index) {
        if (index == 2) {
            return FLATE;
        }
        throw new NotSupportedException();
    }
}
