package app.lib.core.imaging.system.runtime.resources;

import java.util.HashSet;
import java.util.Set;

import app.lib.core.imaging.io.Stream;
import app.lib.core.imaging.system.runtime.contracts.StreamHolder;

/**
 * A stream passed through to a base stream, with counted handles. A handle made from a stream
 * is the owner's handle and replaces the earlier owner's (an ownership transfer); a handle made
 * from a handle, or by duplicate(), is one more user. Closing a handle (AutoCloseable) ends its use.
 */
public class SharedStream extends Stream implements StreamHolder {
    private final Stream base;
    private final boolean disposeBaseOnClose;
    private final boolean disposeOnClose;
    private Handle owner;
    private final Set<Handle> users = new HashSet<>();

    SharedStream(Stream base, boolean disposeBaseOnClose, boolean disposeOnClose) {
        this.base = base;
        this.disposeBaseOnClose = disposeBaseOnClose;
        this.disposeOnClose = disposeOnClose;
    }

    /** A handle to stream, made from source: a stream (the owner) or an earlier handle (a user). */
    public static Object createHandle(Stream stream, Object source) {
        if (!(stream instanceof SharedStream)) {
            // Another kind of holder counts its own handles.
            return source instanceof Stream ? stream : ((StreamHolder) stream).duplicate();
        }
        return ((SharedStream) stream).newHandle(source instanceof Handle);
    }

    /** True while more than one handle is open. */
    public synchronized boolean isShared() {
        return (owner != null ? 1 : 0) + users.size() > 1;
    }

    @Override
    public Object duplicate() {
        return newHandle(true);
    }

    private synchronized Handle newHandle(boolean user) {
        Handle handle = new Handle();
        if (user) {
            users.add(handle);
        } else {
            owner = handle;
        }
        return handle;
    }

    private final class Handle implements AutoCloseable {
        @Override
        public void close() {
            synchronized (SharedStream.this) {
                if (owner == this) {
                    owner = null;
                } else {
                    users.remove(this);
                }
            }
        }
    }

    @Override
    public void dispose() {
        try {
            if (disposeBaseOnClose || (disposeOnClose && !isShared())) {
                base.dispose();
            }
        } finally {
            super.dispose();
        }
    }

    @Override public boolean hasPendingWrites() { return base.hasPendingWrites(); }
    @Override public long getPosition() { return base.getPosition(); }
    @Override public void setPosition(long value) { base.setPosition(value); }
    @Override public long getLength() { return base.getLength(); }
    @Override public boolean canRead() { return base.canRead(); }
    @Override public boolean canWrite() { return base.canWrite(); }
    @Override public boolean canSeek() { return base.canSeek(); }
    @Override public void setLength(long value) { base.setLength(value); }
    @Override public long seek(long offset, int origin) { return base.seek(offset, origin); }
    @Override public int read(byte[] buffer, int offset, int count) { return base.read(buffer, offset, count); }
    @Override public void flush() { base.flush(); }
    @Override public void write(byte[] buffer, int offset, int count) { base.write(buffer, offset, count); }
}
