/*
 * Wraps a java.io.InputStream as a read-only AsyncStream. Reads go straight to the InputStream,
 * with its end-of-stream -1 turned into 0 and any IOException rethrown unchecked. Seeking, length,
 * position and writing all throw NotSupportedException.
 */
package lib.framework.core.interop;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import lib.framework.core.internal.compat.system.NotSupportedException;
import lib.framework.core.internal.compat.system.io.AsyncStream;

/** Bridges java.io streams and AsyncStream. */
public final class StreamInterop {
    private StreamInterop() { }

    /** A read-only, non-seekable AsyncStream over inputStream; disposing it closes inputStream. */
    public static AsyncStream toAsyncStream(InputStream inputStream) {
        return new InputAsyncStream(inputStream);
    }

    /**
     * Implementing AutoCloseable is what lets StreamDisposer.release close the underlying
     * InputStream; without it release would return without doing anything.
     */
    private static final class InputAsyncStream extends AsyncStream implements AutoCloseable {
        private final InputStream in;

        InputAsyncStream(InputStream in) {
            this.in = in;
        }

        @Override
        public int read(byte[] buffer, int offset, int count) {
            try {
                // The buffer range passes through unchanged; InputStream returns 0 only when count
                // is 0, so a 0 from here means either end of stream or an empty request.
                int read = in.read(buffer, offset, count);
                // Java's end of stream (-1) is .NET's read of 0.
                return Math.max(read, 0);
            } catch (IOException e) {
                // IOException is checked and this override declares none, so it is wrapped with
                // the original as its cause.
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void close() throws IOException {
            in.close();
        }

        @Override public boolean canRead() { return true; }
        @Override public boolean canWrite() { return false; }
        @Override public boolean canSeek() { return false; }
        /**
         * Nothing is ever written, so there is nothing to flush.
         */
        @Override public void flush() { }

        /**
         * Position and length depend on seeking, which an InputStream does not offer, so they fail
         * the same way seek does.
         */
        @Override public long getPosition() { throw noSeek(); }
        @Override public void setPosition(long value) { throw noSeek(); }
        @Override public long getLength() { throw noSeek(); }
        @Override public void setLength(long value) { throw noSeek(); }
        @Override public long seek(long offset, int origin) { throw noSeek(); }

        @Override
        public void write(byte[] buffer, int offset, int count) {
            throw new NotSupportedException("Stream does not support writing.");
        }

        /**
         * Builds the exception rather than throwing it, so callers write "throw noSeek()" and the
         * compiler sees that the method ends there.
         */
        private static NotSupportedException noSeek() {
            return new NotSupportedException("Stream does not support seeking.");
        }
    }
}
