package lib.framework.core.internal.compat.helpers.streams.adapters;

import java.io.InputStream;

import lib.framework.core.internal.compat.system.io.AsyncStream;

/** A java.io view for reading an AsyncStream; a .NET read of 0 bytes is the end (-1). */
public class AsyncStreamInputStream extends InputStream {
    private final AsyncStream stream;

    public AsyncStreamInputStream(AsyncStream stream) {
        this.stream = stream;
    }

    @Override
    public int read() {
        return stream.readByte();
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        if (count == 0) {
            return 0;
        }
        int read = stream.read(buffer, offset, count);
        return read <= 0 ? -1 : read;
    }

    @Override
    public void close() {
        stream.dispose();
    }
}
