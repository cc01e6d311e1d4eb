package pdf.engine.core.runtime.system.lang.io;

import java.util.Arrays;

/**
 * A growable byte buffer with a position. Writes go at the position, overwriting what is there
 * and extending the end; toByteArray() returns the whole content whatever the position.
 */
public final class MemoryStream {
    private byte[] buffer;
    private int length;
    private int position;

    public MemoryStream() {
        this(new byte[0]);
    }

    /** Starts with a copy of data as content, positioned at 0. */
    public MemoryStream(final byte[] data) {
        buffer = data.clone();
        length = data.length;
    }

    /**
     * Moves the position to offset counted from the start (origin 0), the current position (1)
     * or the end (2), and returns the new position.
     */
    public long seek(final long offset, final int origin) {
        final long base;
        switch (origin) {
            case 0: base = 0; break;
            case 1: base = position; break;
            case 2: base = length; break;
            default: throw new IllegalArgumentException("origin " + origin);
        }
        final long target = base + offset;
        if (target < 0 || target > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("position " + target);
        }
        position = (int) target;
        return position;
    }

    /** Writes data at the position and moves the position past it (a gap before it reads as 0). */
    public void write(final byte[] data) {
        final int end = position + data.length;
        if (end > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(end, buffer.length * 2));
        }
        System.arraycopy(data, 0, buffer, position, data.length);
        position = end;
        length = Math.max(length, end);
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buffer, length);
    }
}
