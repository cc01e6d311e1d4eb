package app.lib.core.imaging.common;

import java.io.InputStream;

import app.lib.core.imaging.errors.StreamException;
import app.lib.core.imaging.io.MemoryStream;
import app.lib.core.imaging.io.Stream;
import app.lib.core.imaging.system.runtime.casting.ObjectCasts;
import app.lib.core.imaging.system.runtime.contracts.StreamHolder;
import app.lib.core.imaging.system.runtime.exceptions.ArgumentException;
import app.lib.core.imaging.system.runtime.exceptions.ArgumentNullException;
import app.lib.core.imaging.system.runtime.exceptions.ArgumentOutOfRangeException;
import app.lib.core.imaging.system.runtime.lang.IntegerUtils;
import app.lib.core.imaging.system.runtime.lang.MathUtils;
import app.lib.core.imaging.system.runtime.lang.StringUtils;
import app.lib.core.imaging.system.runtime.resources.SharedStream;
import app.lib.core.imaging.system.runtime.resources.StreamWrapperFactory;

/**
 * A view over a stream that starts at startPosition: window position 0 is underlying position
 * startPosition, and lengths and positions are shifted by it.
 */
public class WindowStream
        extends DisposableObject
        implements StreamHolder {
    private boolean disposeOnClose;
    private long startPosition;
    private Stream stream;
    private final Object handle;

    /**
     * Initializes a new instance of the {@link WindowStream} class reusing the passed <b>stream</b>.
     * When WindowStream is disposed the <b>stream</b> is not disposed.
     *
     * @param stream The underlying {@link Stream}.
     */
    public WindowStream(Stream stream) {
        this(stream, false);
    }

    /**
     * Initializes a new instance of the {@link WindowStream} class reusing the passed <b>stream</b> optionally disposing the <b>stream</b> when
     * WindowStream is disposed.
     *
     * @param stream          The underlying {@link Stream}.
     * @param disposeOnClose  True to dispose the passed <b>stream</b>.
     */
    public WindowStream(final Stream stream,final boolean disposeOnClose) {
        this(stream, disposeOnClose, false);
    }

    /**
     * Initializes a new instance of the {@link WindowStream} class reusing the passed <b>stream</b> starting on index
     * <b>startPosition</b>. The <b>stream</b> is not disposed when WindowStream is disposed.
     *
     * @param stream          The underlying {@link Stream}.
     * @param startPosition   The zero based index of the byte at stream window start.
     * @param disposeOnClose  Not used.
     */
    WindowStream(final Stream stream,final long startPosition,final boolean disposeOnClose) {
        this(stream,startPosition,false,false);
    }

    /**
     * startPosition must be 0 or lie inside the stream. With length 100, start 99 is accepted and
     * start 100 is rejected. Start 0 passes even on an empty stream.
     */
    private WindowStream(final Stream stream,final long startPosition,final boolean disposeOnClose,final boolean ownStream){
        if (stream == null) {
            throw new ArgumentNullException("stream");
        }
        else if (startPosition < 0 || (startPosition != 0 && startPosition >= stream.getLength())){
            throw new ArgumentOutOfRangeException("startPosition");
        }
        this.disposeOnClose = disposeOnClose;
        this.startPosition = startPosition;
        // holders are used as they are, other streams get wrapped
        this.stream = stream instanceof StreamHolder
                ? stream
                : StreamWrapperFactory.getInstance().wrap(stream, false, disposeOnClose);
        // The handle links the wrapped stream with the one passed in. duplicate() derives further
        // handles from it.
        this.handle = SharedStream.createHandle(this.stream, stream);
    }

    /**
     * Initializes a new instance of the {@link WindowStream} class reusing the passed <b>stream</b> optionally disposing the <b>stream</b> when
     * WindowStream is disposed.
     *
     * @param stream              The underlying {@link Stream}.
     * @param disposeOnClose      True to dispose the passed <b>stream</b>.
     * @param disposeBaseOnClose  Passed on to the stream wrapper.
     */
    WindowStream(Stream stream, final boolean disposeOnClose, final boolean disposeBaseOnClose) {
        if (stream == null) {
            throw new ArgumentNullException("stream");
        }

        this.disposeOnClose = disposeOnClose;

        // The window begins wherever the passed stream currently stands, so bytes before that
        // position are outside it.
        startPosition = stream.getPosition();

        // holders are used as they are, other streams get wrapped
        this.stream = stream instanceof StreamHolder
                ? stream
                : StreamWrapperFactory.getInstance().wrap(stream, disposeBaseOnClose, disposeOnClose);
        this.handle = SharedStream.createHandle(this.stream, stream);
    }

    /**
     * Initializes a new instance of the {@link WindowStream} class reusing the ownership of the passed <b>stream</b>.
     *
     * @param stream The current owner of the underlying {@link Stream}.
     *
     * @return The new owner of the underlying {@link Stream} or <b>null</b> if <b>stream</b> is <b>null</b>.
     */
    public static WindowStream transferOwnership(WindowStream stream) {
        // The flag is cleared on the old instance first, so disposing it no longer disposes the
        // stream. The new window starts at the stream's current position, not at the old start.
        if (stream == null) return null;
        var disposeOnClose = stream.disposeOnClose;
        stream.disposeOnClose = false;
        return new WindowStream(stream.stream, disposeOnClose);
    }

    public void writeBytes(final byte[] bytes) {
        verifyNotDisposed();

        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }

        stream.write(bytes, 0, bytes.length);
    }

    public int readByte() {
        verifyNotDisposed();

        return stream.readByte();
    }

    public void rewind() {
        verifyNotDisposed();

        stream.seek(startPosition, 0);
    }

    @Override
    public Object duplicate() {
        verifyNotDisposed();

        // This yields a handle, not a WindowStream, so startPosition is not carried over.
        return SharedStream.createHandle(getStream(), handle);
    }

    public void setPosition(final long value) {
        verifyNotDisposed();

        // Position 10 in a window starting at 50 sets underlying position 60.
        stream.setPosition(value + startPosition);
    }

    public long seek(final long offset,final int origin){
        verifyNotDisposed();

        // origin: 0 is relative to the window start, 1 and 2 are passed through
        switch (origin) {
            case 0:
                stream.seek(offset + startPosition, 0);
                break;

            case 1:
                stream.seek(offset, 1);
                break;

            case 2:
                stream.seek(offset, 2);
                break;
        }

        // The result is window-relative and is negative if the underlying position lies before the
        // window.
        return getPosition();
    }

    public Stream getStream() {
        verifyNotDisposed();

        return stream;
    }

    public void writeByte(final byte value) {
        verifyNotDisposed();

        stream.writeByte(value);
    }

    public byte[] toByteArray() {
        verifyNotDisposed();

        return readRange(0, getLength());
    }

    public void flush(){
        verifyNotDisposed();

        stream.flush();
    }

    public boolean isDisposeOnClose() {
        verifyNotDisposed();

        return disposeOnClose;
    }

    public long getLength() {
        verifyNotDisposed();

        // An underlying length of 100 with start 30 gives 70.
        return stream.getLength() - startPosition;
    }

    protected void releaseResources() {
        if (disposeOnClose) {
            // While other handles still share the stream, nothing is flushed or disposed and
            // onRelease is not called.
            final SharedStream locker = ObjectCasts.tryCast(stream, SharedStream.class);
            if (locker != null && locker.isShared()) {
                return;
            }

            // Flush first so pending writes reach the stream before it is disposed.
            flushIfWritable();

            try {
                stream.dispose();
            } finally {
                // onRelease runs even if disposing the stream throws.
                onRelease();
            }
        }
    }

    protected final void flushIfWritable() {
        if (stream.hasPendingWrites()) stream.flush();
    }

    @Override
    protected void dispose() {
        try {
            releaseResources();
        } finally {
            // Base disposal runs even if releasing resources fails.
            super.dispose();
        }
    }

    public boolean canWrite() {
        verifyNotDisposed();

        return stream.canWrite();
    }

    /**
     * getStream performs the disposed check.
     */
    public InputStream asInputStream() {
        return Stream.toInputStream(getStream());
    }

    public boolean canSeek() {
        verifyNotDisposed();

        return stream.canSeek();
    }

    public int read(final byte[] destination) {
        verifyNotDisposed();

        if (destination == null) {
            throw new ArgumentNullException("bytes");
        }

        return stream.read(destination, 0, destination.length);
    }

    /**
     * Reads and writes are not bounded by the window. They act at the underlying current position.
     */
    public int read(final byte[] buffer,final int offset,final int count){
        verifyNotDisposed();

        return stream.read(buffer, offset, count);
    }

    public void setLength(final long value) {
        verifyNotDisposed();

        // Length 20 with start 50 sets the underlying length to 70.
        stream.setLength(value + startPosition);
    }

    public void write(final byte[] buffer,final int offset,final int count) {
        verifyNotDisposed();

        stream.write(buffer, offset, count);
    }

    public void copyTo(final WindowStream destination,long bytesCount) {
        // The whole window is copied into memory, so copying always begins at window start and
        // leaves this stream at the window end. An empty window makes readRange reject position 0.
        final var windowCopy = new MemoryStream(toByteArray());
        try {
            final int buffSize = 4096;
            final var buffer = new byte[buffSize];
            int readCount = buffSize;

            while (bytesCount > 0) {
                readCount = (int) MathUtils.min(buffSize, bytesCount);
                // A short read throws, so bytesCount above the window length fails partway, after
                // earlier chunks were written.
                if (windowCopy.read(buffer, 0, readCount) != readCount) {
                    throw new StreamException(StringUtils.concat(
                            "Copy operation cannot complete. Cannot read ",
                            IntegerUtils.toString(readCount),
                            " bytes."));
                }

                bytesCount -= readCount;

                destination.write(buffer, 0, readCount);
            }
        } finally {
            windowCopy.dispose();
        }
    }

    public long getPosition() {
        verifyNotDisposed();

        return stream.getPosition() - startPosition;
    }

    public boolean hasPendingWrites() {
        verifyNotDisposed();

        return stream.hasPendingWrites();
    }

    public byte[] readRange(long position,final long bytesCount){
        verifyNotDisposed();

        // position must lie in [0, length) and position plus bytesCount must not pass the end.
        // With length 100, position 90 and count 20 are rejected.
        if ((position >= getLength()) || (position < 0)){
            throw new ArgumentOutOfRangeException("position", "The starting position is out of stream bounds.");
        }

        if (bytesCount > getLength()) {
            throw new ArgumentOutOfRangeException("bytesCount", "The stream does not contain so many bytes.");
        }

        if (position + bytesCount > getLength() && bytesCount > 0) {
            throw new ArgumentException("Reading so many bytes will cause passing the stream end.");
        }

        // A stream that cannot seek is accepted only if it already stands at the requested
        // position.
        if (stream.canSeek()) {
            setPosition(position);
        } else if (getPosition() != position) {
            throw new StreamException("Cannot seek to the desired position. The stream does not support seeking.");
        }

        long bytesLeftToRead = bytesCount;
        var result = new byte[(int) bytesCount];
        int readOffset = 0;

        var buffer = new byte[4096];
        while (bytesLeftToRead > 0) {
            // Data is read in chunks of 4096 bytes. For example, 10000 bytes are read as 4096,
            // 4096 and 1808.
            var bytesToRead = (int) MathUtils.min(4096, bytesLeftToRead);
            // Every chunk must be read in full. A short read throws instead of retrying.
            if (stream.read(buffer, 0, bytesToRead) != bytesToRead) {
                throw new StreamException(StringUtils.concat(
                        "Copy operation cannot complete. Cannot read ",
                        IntegerUtils.toString(bytesToRead),
                        " bytes."));
            }

            System.arraycopy(buffer, 0, result, readOffset, bytesToRead);

            readOffset += bytesToRead;
            bytesLeftToRead -= bytesToRead;
        }

        return result;
    }

    protected void onRelease() {

    }
}
