/*
 * An AsyncStream that stores nothing: position and length are always 0, reads return 0 bytes, and
 * writes, flush and the setters do nothing. It reports that it can read, write and seek, so
 * callers that check those flags accept it.
 */
package lib.framework.core.internal.compat.system.io;

/** A stream with no backing store: reads give 0 bytes, writes are discarded. */
final class NullStream extends AsyncStream {
    @Override public long getPosition() { return 0; }
    @Override public void setPosition(long value) { }
    @Override public long getLength() { return 0; }
    @Override public boolean canRead() { return true; }
    @Override public boolean canWrite() { return true; }
    @Override public boolean canSeek() { return true; }
    @Override public void setLength(long value) { }
    @Override public long seek(long offset, int origin) { return 0; }
    /**
     * A count of 0 is end of stream in the convention these streams follow.
     */
    @Override public int read(byte[] buffer, int offset, int count) { return 0; }
    @Override public void flush() { }
    @Override public void write(byte[] buffer, int offset, int count) { }
}
