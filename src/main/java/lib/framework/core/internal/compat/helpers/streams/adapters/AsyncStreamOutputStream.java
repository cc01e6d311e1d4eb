/*
 * Adapts an AsyncStream to java.io.OutputStream by passing each write and flush straight through.
 * close flushes before it disposes the stream, so buffered data is pushed out first.
 */
package lib.framework.core.internal.compat.helpers.streams.adapters;

import java.io.OutputStream;

import lib.framework.core.internal.compat.system.io.AsyncStream;

/** A java.io view for writing an AsyncStream. */
public class AsyncStreamOutputStream extends OutputStream {
    private final AsyncStream stream;

    public AsyncStreamOutputStream(AsyncStream stream) {
        this.stream = stream;
    }

    @Override
    public void write(int b) {
        // OutputStream passes the byte in the low 8 bits of an int; the cast keeps those bits and
        // drops the rest.
        stream.writeByte((byte) b);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        stream.write(buffer, offset, count);
    }

    @Override
    public void flush() {
        stream.flush();
    }

    @Override
    public void close() {
        stream.flush();
        stream.dispose();
    }
}
