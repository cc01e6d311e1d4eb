/*
 * Tests AsyncStream, a .NET-style stream with adapters to and from java.io streams, together with
 * its Begin/End pairs for asynchronous reading and writing. The adapters translate end-of-stream
 * conventions: a java.io stream signals its end with −1, an AsyncStream read with 0. In these
 * tests beginRead has already completed and invoked its callback by the time it returns, and
 * endRead collects the count, or rethrows the failure, and may be called once per result.
 * MemoryStream supplies a writable stream, and Source records whether close reached the wrapped
 * stream.
 */
package lib.framework.core.internal.compat.system.io;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import app.lib.core.imaging.io.MemoryStream;
import lib.framework.core.internal.compat.system.ArgumentNullException;
import lib.framework.core.internal.compat.system.IAsyncResult;
import lib.framework.core.internal.compat.system.InvalidOperationException;
import lib.framework.core.internal.compat.system.NotSupportedException;

public class AsyncStreamTest {

    /**
     * close only sets a flag, so a test can see whether dispose or an adapter's close was passed
     * through to the wrapped stream.
     */
    private static final class Source extends ByteArrayInputStream {
        boolean closed;
        Source(byte... bytes) { super(bytes); }
        @Override public void close() { closed = true; }
    }

    @Test
    public void adaptersConvertBetweenJavaAndNetStreams() throws IOException {
        // Both adapters map null to null.
        assertNull(AsyncStream.fromStream(null));
        assertNull(AsyncStream.toInputStream(null));

        AsyncStream stream = AsyncStream.fromStream(new ByteArrayInputStream(new byte[] {1, 2, 3}));
        assertEquals(1, stream.readByte());
        assertEquals(2, stream.readByte());
        assertEquals(3, stream.readByte());
        // readByte returns −1 at the end, and a stream wrapping java input can neither write nor
        // seek.
        assertEquals(-1, stream.readByte());
        assertFalse(stream.canWrite() || stream.canSeek());

        // Java end of stream becomes a .NET read of 0, and back again.
        InputStream in = AsyncStream.toInputStream(AsyncStream.fromStream(new ByteArrayInputStream(new byte[] {(byte) 200, 5})));
        // The byte 200 is returned as the unsigned 200 rather than −56.
        assertEquals(200, in.read());
        byte[] buffer = new byte[4];
        // Only one byte remains, so the read returns 1; the next read at the end returns −1,
        // translated from the wrapped stream's 0.
        assertEquals(1, in.read(buffer, 0, 4));
        assertEquals(5, buffer[0]);
        assertEquals(-1, in.read(buffer, 0, 4));

        MemoryStream memory = new MemoryStream(new byte[0]);
        // The output adapter appends at the current position, so the position is reset to 0 before
        // the three bytes are read back.
        OutputStream out = memory.asOutputStream();
        out.write(new byte[] {7, 8}, 0, 2);
        out.write(9);
        memory.setPosition(0);
        byte[] written = new byte[3];
        assertEquals(3, memory.asInputStream().read(written));
        assertArrayEquals(new byte[] {7, 8, 9}, written);
    }

    @Test
    public void asyncReadReportsCountToEndReadAndResultToCallback() {
        AsyncStream stream = AsyncStream.fromStream(new ByteArrayInputStream(new byte[] {4, 5, 6}));
        AtomicReference<IAsyncResult> seen = new AtomicReference<>();
        byte[] buffer = new byte[8];

        // Reads up to 7 bytes into the buffer starting at offset 1; the callback receives the same
        // result object, and the state object is passed through.
        IAsyncResult result = stream.beginRead(buffer, 1, 8 - 1, seen::set, "state");

        assertSame(result, seen.get());
        assertTrue(result.isCompleted());
        assertEquals("state", result.getAsyncState());
        // Only 3 bytes are available, so the buffer becomes 0,4,5,6 followed by zeros, with index
        // 0 untouched.
        assertEquals(3, stream.endRead(result));
        assertArrayEquals(new byte[] {0, 4, 5, 6, 0, 0, 0, 0}, buffer);
        // A second endRead on the same result throws InvalidOperationException, and a null result
        // throws ArgumentNullException.
        assertThrows(InvalidOperationException.class, () -> stream.endRead(result));
        assertThrows(ArgumentNullException.class, () -> stream.endRead(null));
    }

    @Test
    public void asyncWriteWritesAndRefusesReadOnlyStreams() {
        MemoryStream memory = new MemoryStream(new byte[0]);
        // Writes 2 bytes starting at offset 1, that is 2 and 3, so the length becomes 2; the
        // callback and state may be null.
        memory.endWrite(memory.beginWrite(new byte[] {1, 2, 3}, 1, 2, null, null));
        assertEquals(2, memory.getLength());

        // A stream that wraps java input refuses beginWrite with NotSupportedException.
        AsyncStream readOnly = AsyncStream.fromStream(new Source());
        NotSupportedException e = assertThrows(NotSupportedException.class,
                () -> readOnly.beginWrite(new byte[1], 0, 1, null, null));
        assertEquals("Stream does not support writing.", e.getMessage());
    }

    @Test
    public void failedReadIsThrownByEndReadAndLeavesTheStreamUsable() {
        // Throws on the first read only and returns 9 afterwards.
        InputStream failing = new InputStream() {
            boolean failed;
            @Override public int read() throws IOException {
                if (!failed) { failed = true; throw new IOException("disk"); }
                return 9;
            }
        };
        AsyncStream stream = AsyncStream.fromStream(failing);
        IAsyncResult first = stream.beginRead(new byte[1], 0, 1, null, null);
        // The IOException is not thrown by beginRead; it surfaces at endRead, wrapped as an
        // UncheckedIOException.
        assertThrows(UncheckedIOException.class, () -> stream.endRead(first));

        byte[] buffer = new byte[1];
        // After the failure the same stream still reads, and the next byte is 9.
        assertEquals(1, stream.endRead(stream.beginRead(buffer, 0, 1, null, null)));
        assertEquals(9, buffer[0]);
    }

    @Test
    public void nullStreamReadsNothingAndDisposeReleasesTheSource() throws IOException {
        // The null stream discards writes, returns 0 from read, reports length 0 and returns −1
        // from readByte.
        AsyncStream.nullStream.write(new byte[] {1, 2}, 0, 2);
        assertEquals(0, AsyncStream.nullStream.read(new byte[2], 0, 2));
        assertEquals(0, AsyncStream.nullStream.getLength());
        assertEquals(-1, AsyncStream.nullStream.readByte());
        AsyncStream.nullStream.dispose();

        Source source = new Source((byte) 1);
        AsyncStream stream = AsyncStream.fromStream(source);
        // A read started before dispose can still be collected afterwards and reports its 1 byte,
        // even though dispose has closed the source.
        IAsyncResult pending = stream.beginRead(new byte[1], 0, 1, null, null);
        stream.dispose();
        assertTrue(source.closed);
        assertEquals(1, stream.endRead(pending));

        Source viaAdapter = new Source((byte) 1);
        // Closing the InputStream adapter closes the wrapped java stream through the AsyncStream.
        AsyncStream.toInputStream(AsyncStream.fromStream(viaAdapter)).close();
        assertTrue(viaAdapter.closed);
    }
}
