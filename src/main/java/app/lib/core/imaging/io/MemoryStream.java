/*
 * A growable in-memory byte stream in which reads, writes and seeks share one position over a
 * private copy of the given bytes. The buffer's capacity may exceed the logical length, and
 * ensureCapacity grows it, at least doubling. Bytes between the old length and a new length or a
 * write past the end are zeroed before they become part of the stream.
 */
package app.lib.core.imaging.io;

import java.util.Arrays;

import app.lib.core.imaging.errors.StreamException;
import app.lib.core.imaging.system.runtime.exceptions.ArgumentOutOfRangeException;

/** A growable stream over a byte array, starting at position 0 with the array's bytes. */
public class MemoryStream extends Stream {
    /**
     * Bytes from length up to buffer.length are spare capacity, not stream content.
     */
    private byte[] buffer;
    private int length;
    private int position;

    public MemoryStream(byte[] bytes) {
        // The clone keeps later changes to the caller's array from reaching the stream.
        buffer = bytes.clone();
        length = bytes.length;
    }

    @Override public boolean canRead() { return true; }
    @Override public boolean canWrite() { return true; }
    @Override public boolean canSeek() { return true; }
    @Override public boolean hasPendingWrites() { return false; }
    @Override public void flush() { }
    @Override public long getLength() { return length; }
    @Override public long getPosition() { return position; }

    @Override
    public void setPosition(long value) {
        // Position is held as an int, so larger values are refused; a position past the length is
        // allowed.
        if (value < 0 || value > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException("value");
        }
        position = (int) value;
    }

    /** origin 0 is the beginning, 1 the current position, 2 the end. */
    @Override
    public long seek(long offset, int origin) {
        // Any origin other than 0 or 1 counts as the end: seek(-2, 2) on length 10 gives 8.
        long base = origin == 0 ? 0 : origin == 1 ? position : length;
        if (base + offset < 0) {
            throw new StreamException("An attempt was made to move the position before the beginning of the stream.");
        }
        setPosition(base + offset);
        return position;
    }

    @Override
    public void setLength(long value) {
        if (value < 0 || value > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException("value");
        }
        ensureCapacity((int) value);
        if (value > length) {
            // Zeroing is needed because an earlier shrink leaves old bytes in the buffer beyond
            // the length.
            Arrays.fill(buffer, length, (int) value, (byte) 0);
        }
        length = (int) value;
        // Shrinking pulls the position back to the new end.
        position = Math.min(position, length);
    }

    @Override
    public int read(byte[] destination, int offset, int count) {
        // Copies only the bytes between position and length: with length 10, position 8 and count
        // 5, two bytes are read.
        int read = Math.max(0, Math.min(count, length - position));
        System.arraycopy(buffer, position, destination, offset, read);
        position += read;
        return read;
    }

    @Override
    public void write(byte[] source, int offset, int count) {
        int end = position + count;
        ensureCapacity(end);
        // Fills the gap a write past the end would leave: length 4, position 6, two bytes written
        // zero bytes 4 and 5 and give length 8.
        if (position > length) {
            Arrays.fill(buffer, length, position, (byte) 0);
        }
        System.arraycopy(source, offset, buffer, position, count);
        position = end;
        length = Math.max(length, end);
    }

    private void ensureCapacity(int size) {
        if (size > buffer.length) {
            // Doubling unless the request is larger means repeated small writes cause few copies.
            buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
        }
    }
}
