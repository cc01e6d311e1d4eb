/*
 * Tests for WindowStream, a view that starts at the wrapped stream's position when it is built, so
 * its position 0 and its length are relative to that start. Reads, seeks and writes map onto the
 * underlying stream with that offset added, and range reads past the window are refused. Closing
 * flushes and disposes the wrapped stream when the window owns it, but not while a duplicate
 * handle is still open. transferOwnership hands that disposal duty to a new window.
 */
package app.lib.core.imaging.common;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.lib.core.imaging.errors.StreamException;
import app.lib.core.imaging.io.MemoryStream;
import app.lib.core.imaging.io.Stream;
import app.lib.core.imaging.system.runtime.exceptions.ArgumentException;
import app.lib.core.imaging.system.runtime.exceptions.ArgumentNullException;
import app.lib.core.imaging.system.runtime.exceptions.ArgumentOutOfRangeException;

public class WindowStreamTest {

    private static MemoryStream tenBytesAt(int position) {
        MemoryStream stream = new MemoryStream(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        stream.setPosition(position);
        return stream;
    }

    /** Records flush and dispose and always has writes pending. */
    private static final class Recorder extends MemoryStream {
        final List<String> events = new ArrayList<>();
        Recorder() { super(new byte[10]); }
        /**
         * Pending writes are always reported, so the tests can see whether closing flushes before
         * disposing.
         */
        @Override public boolean hasPendingWrites() { return true; }
        @Override public void flush() { events.add("flush"); }
        @Override public void dispose() { events.add("dispose"); super.dispose(); }
    }

    @Test
    public void windowStartsAtTheStreamPosition() throws Exception {
        MemoryStream stream = tenBytesAt(3);
        WindowStream window = new WindowStream(stream);

        // Starting at position 3 of ten bytes leaves 10 - 3 = 7 bytes, seen from window position
        // 0.
        assertEquals(7, window.getLength());
        assertEquals(0, window.getPosition());
        assertArrayEquals(new byte[] {3, 4, 5, 6, 7, 8, 9}, window.toByteArray());
        assertArrayEquals(new byte[] {5, 6, 7}, window.readRange(2, 3));
        assertEquals(1, window.seek(1, 0));
        // Window position 1 is underlying position 3 + 1 = 4.
        assertEquals(4, stream.getPosition());

        window.rewind();
        byte[] two = new byte[2];
        assertEquals(2, window.read(two));
        assertArrayEquals(new byte[] {3, 4}, two);
        // The input-stream view carries on from the window position after the two bytes already
        // read, so it yields 5.
        assertEquals(5, window.asInputStream().read());

        // Origin 2 seeks from the end: offset 0 lands at 7, and the three written bytes then grow
        // the window to 10.
        assertEquals(7, window.seek(0, 2));
        window.writeBytes(new byte[] {10, 11});
        window.writeByte((byte) 12);
        assertEquals(10, window.getLength());

        WindowStream copy = new WindowStream(new MemoryStream(new byte[0]));
        window.copyTo(copy, 10);
        assertArrayEquals(new byte[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, copy.toByteArray());
    }

    @Test
    public void constructorChecksStreamAndStart() {
        assertThrows(ArgumentNullException.class, () -> new WindowStream(null));
        // Start 9 leaves one byte, and 10 and -1 fall outside the ten-byte stream, yet start 0 on
        // an empty stream is accepted.
        assertEquals(1, new WindowStream(tenBytesAt(0), 9, false).getLength());
        assertThrows(ArgumentOutOfRangeException.class, () -> new WindowStream(tenBytesAt(0), 10, false));
        assertThrows(ArgumentOutOfRangeException.class, () -> new WindowStream(tenBytesAt(0), -1, false));
        assertEquals(0, new WindowStream(new MemoryStream(new byte[0]), 0, false).getLength());
    }

    @Test
    public void readsOutsideTheWindowAreRefused() {
        WindowStream window = new WindowStream(tenBytesAt(3));
        // Start 7 equals the window length and count 8 exceeds it, so both are out of range; start
        // 5 plus 3 ends at 8, past the end, and raises a plain ArgumentException instead.
        assertThrows(ArgumentOutOfRangeException.class, () -> window.readRange(7, 0));
        assertThrows(ArgumentOutOfRangeException.class, () -> window.readRange(0, 8));
        ArgumentException pastEnd = assertThrows(ArgumentException.class, () -> window.readRange(5, 3));
        assertFalse(pastEnd instanceof ArgumentOutOfRangeException);

        StreamException shortCopy = assertThrows(StreamException.class,
                () -> window.copyTo(new WindowStream(new MemoryStream(new byte[0])), 20));
        assertEquals("Copy operation cannot complete. Cannot read 20 bytes.", shortCopy.getMessage());

        MemoryStream unseekable = new MemoryStream(new byte[4]) {
            @Override public boolean canSeek() { return false; }
        };
        // A window over a stream that cannot seek refuses range reads.
        assertThrows(StreamException.class, () -> new WindowStream(unseekable).readRange(1, 1));

        window.close();
        // Once the window is closed, even getLength throws IllegalStateException.
        assertThrows(IllegalStateException.class, window::getLength);
    }

    @Test
    public void disposeFlushesAndDisposesOnlyAnOwnedStream() {
        Recorder owned = new Recorder();
        new WindowStream(owned, true).close();
        assertEquals(List.of("flush", "dispose"), owned.events);

        Recorder borrowed = new Recorder();
        new WindowStream(borrowed).close();
        // A window built without the ownership flag leaves the stream untouched when closed.
        assertEquals(List.of(), borrowed.events);
    }

    @Test
    public void sharedStreamIsDisposedOnlyWhenNoOtherHandleIsOpen() throws Exception {
        Recorder stream = new Recorder();
        WindowStream first = new WindowStream(stream, true);
        Stream shared = first.getStream();
        // The duplicate is a second open handle on the shared stream, so closing first alone
        // disposes nothing.
        AutoCloseable handle = (AutoCloseable) first.duplicate();
        first.close();
        assertEquals(List.of(), stream.events);

        handle.close();
        // With the handle closed, a new owning window over the same shared stream flushes and
        // disposes it on close.
        new WindowStream(shared, true).close();
        assertEquals(List.of("flush", "dispose"), stream.events);
    }

    @Test
    public void transferOwnershipMovesDisposalToTheNewWindow() {
        assertNull(WindowStream.transferOwnership(null));
        Recorder stream = new Recorder();
        WindowStream old = new WindowStream(stream, true);
        old.seek(2, 0);

        WindowStream owner = WindowStream.transferOwnership(old);
        // The new window starts where the old one stood, at 2, so it covers 10 - 2 = 8 bytes from
        // its own position 0.
        assertEquals(0, owner.getPosition());
        assertEquals(8, owner.getLength());
        // After the transfer, closing the old window no longer disposes the stream.
        old.close();
        assertEquals(List.of(), stream.events);
        owner.close();
        assertEquals(List.of("flush", "dispose"), stream.events);
    }
}
