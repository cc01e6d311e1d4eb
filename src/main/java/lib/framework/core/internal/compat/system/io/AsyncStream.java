package lib.framework.core.internal.compat.system.io;

import lib.framework.core.interop.StreamInterop;
import lib.framework.core.internal.compat.helpers.streams.adapters.AsyncStreamInputStream;
import lib.framework.core.internal.compat.helpers.streams.adapters.AsyncStreamOutputStream;
import lib.framework.core.internal.compat.helpers.tasks.invocation.AsyncInvoker;
import lib.framework.core.internal.compat.lang.Operators;
import lib.framework.core.internal.compat.system.ArgumentNullException;
import lib.framework.core.internal.compat.system.AsyncCallback;
import lib.framework.core.internal.compat.system.AsyncOperation;
import lib.framework.core.internal.compat.system.IAsyncResult;
import lib.framework.core.internal.compat.system.IAsyncStream;
import lib.framework.core.internal.compat.system.InvalidOperationException;
import lib.framework.core.internal.compat.system.NotSupportedException;
import lib.framework.core.internal.compat.system.StreamBase;
import lib.framework.core.internal.compat.system.StreamDisposer;
import lib.framework.core.internal.compat.system.threading.OperationGate;
import lib.framework.core.internal.compat.system.threading.OperationTracker;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asynchronous IO stream class.
 */
public abstract class AsyncStream implements IAsyncStream {

    protected AsyncStream() { }

    /**
     * Created lazily by the first beginRead or beginWrite, and set back to null once the pending
     * count drains to zero, which happens only after dispose, so the next operation starts with a
     * fresh gate.
     */
    private OperationGate operationGate;
    /**
     * Counts begun operations not yet ended, plus one for the stream itself that dispose drops. It
     * is raised before the gate is entered and lowered after the gate is left.
     */
    private AtomicInteger pendingCount = new AtomicInteger(1);
    /**
     * One slot each for write and read. A later beginWrite or beginRead replaces the stored
     * operation, and the matching end call finishes whichever one is stored.
     */
    private WriteOperation pendingWrite;
    private ReadOperation pendingRead;

    abstract class ReadOperation extends StreamBase {
        private ReadOperation() { }

        ReadOperation(byte b) {
            this();
        }

        public abstract int invoke(byte[] buffer, int offset, int count);
    }

    abstract class WriteOperation extends StreamBase {
        private WriteOperation() { }

        WriteOperation(byte b) {
            this();
        }

        public abstract void invoke(
                byte[] buffer,
                int offset,
                int count);
    }

    /**
     * Closes and drops the gate only when the count passed in is exactly zero. Any other value,
     * including a negative one, leaves the gate open.
     */
    private void onOperationsDrained(int count)
    {
        // Reads the field once, so the null check and the close act on the same gate object.
        OperationTracker gate = operationGate;
        if (gate != null && count == 0)
        {
            gate.close();
            operationGate = null;
        }
    }

    /**
     * Convert {@link InputStream} to {@link AsyncStream}.
     * @param inputStream {@link InputStream}
     * @return {@link AsyncStream}
     */
    public static AsyncStream fromStream(InputStream inputStream) {
        // A null input gives null back instead of throwing.
        if(inputStream == null) return null;
        return StreamInterop.toAsyncStream(inputStream);
    }

    /**
     * Convert {@link AsyncStream} to {@link InputStream}.
     * @param asyncStream {@link AsyncStream}
     * @return {@link InputStream}
     */
    public static InputStream toInputStream(AsyncStream asyncStream) {
        // A null stream gives null back instead of throwing.
        if(asyncStream == null) return null;
        return asyncStream.asInputStream();
    }

    /**
     * The null stream.
     */
    public static AsyncStream nullStream = new NullStream();

    /**
     * The current position within the stream.
     * @return long
     */
    public abstract long getPosition();

    /**
     * The current position within the stream.
     * @param value long
     */
    public abstract void setPosition(long value);

    /**
     * The length of the stream in bytes.
     * @return long
     */
    public abstract long getLength();

    /**
     * A value that indicates whether the current stream supports reading.
     * @return boolean
     */
    public abstract boolean canRead();

    /**
     * A value that indicates whether the current stream supports writing.
     * @return boolean
     */
    public abstract boolean canWrite();

    /**
     * A value that indicates whether the current stream supports seeking.
     * @return boolean
     */
    public abstract boolean canSeek();

    /**
     * Set the length of the current stream.
     * @param value long
     */
    public abstract void setLength(long value);

    /**
     * Sets the current position of this stream to the given value.
     * @param offset long
     * @param origin int
     * @return long
     */
    public abstract long seek(long offset, int origin);

    /**
     * Reads a sequence of bytes from the current stream and advances
     * the position within the stream by the number of bytes read..
     * @param buffer byte[]
     * @param offset int
     * @param count int
     * @return int
     */
    public abstract int read(byte[] buffer, int offset, int count);

    /**
     * Clears all buffers for this stream and causes any buffered data
     * to be written to the underlying device.
     */
    public abstract void flush();

    /**
     * Begins an asynchronous read operation.
     * @param buffer byte[]
     * @param offset int
     * @param count int
     * @return IAsyncResult
     */
    public IAsyncResult beginRead(
            byte[] buffer,
            int offset,
            int count,
            AsyncCallback userCallback,
            Object stateObject) {
        // Checked before any counting, so an unsupported read throws without touching the pending
        // count or the gate.
        if (!canRead()) {
            throw new NotSupportedException("Stream does not support reading.");
        }

        pendingCount.incrementAndGet();

        BoundReadOperation readOperation = new BoundReadOperation(this);

        // Double-checked creation. The lock is taken only while no gate exists, and the second
        // check stops two racing callers from each installing a gate.
        if (operationGate == null) {
            synchronized (this) {
                if (operationGate == null) {
                    operationGate = new OperationGate(true);
                }
            }
        }

        // Entered once per begin call. Each successful endRead or endWrite leaves it once in its
        // finally block.
        operationGate.enter();

        this.pendingRead = readOperation;

        return AsyncInvoker.begin(
                new ReadInvocation(
                        readOperation,
                        readOperation,
                        userCallback,
                        stateObject,
                        buffer,
                        offset,
                        count
                ));
    }

    public int endRead(IAsyncResult asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullException("asyncResult");
        }
        // The operation is taken from this stream's slot. asyncResult is only checked for null and
        // then passed to AsyncInvoker.end.
        AsyncOperation pending = this.pendingRead;
        if (pending == null) {
            throw new InvalidOperationException(
                    "Either the IAsyncResult object did not come "
                            + "from the corresponding async method on this "
                            + "type, or EndRead was called multiple times with "
                            + "the same IAsyncResult.");
        }

        try {
            AsyncInvoker.end(
                        pending,
                        asyncResult);
            // The stored result is unboxed to a primitive int, which is the number of bytes read.
            return Operators.unbox(pending.getResult(), int.class).intValue();
        } finally {
            // Clearing the slot makes a second endRead without a new beginRead throw
            // InvalidOperationException. This runs even if ending the operation threw.
            pendingRead = null;
            operationGate.leave();
            // The gate is left before the count is lowered, so a count of zero can close a gate
            // nobody is still inside.
            onOperationsDrained(pendingCount.decrementAndGet());
        }
    }

    /**
     * Writes a sequence of bytes to the current stream and advances
     * the current position within this stream by the number of bytes written.
     * @param buffer byte[]
     * @param offset int
     * @param count int
     */
    public abstract void write(byte[] buffer, int offset, int count);

    /**
     * Begins an asynchronous write operation.
     * @param buffer byte[]
     * @param offset int
     * @param count int
     * @param userCallback AsyncCallback
     * @param stateObject Object
     * @return IAsyncResult
     */
    public IAsyncResult beginWrite(
            byte[] buffer,
            int offset,
            int count,
            AsyncCallback userCallback,
            Object stateObject) {
        // As for reads, an unsupported write throws before the count or the gate is touched.
        if (!canWrite()) {
            throw new NotSupportedException("Stream does not support writing.");
        }

        pendingCount.incrementAndGet();

        BoundWriteOperation writeOperation = new BoundWriteOperation(this);

        if (operationGate == null) {
            synchronized (this) {
                if (operationGate == null) {
                    operationGate = new OperationGate(true);
                }
            }
        }

        operationGate.enter();

        this.pendingWrite = writeOperation;

        return AsyncInvoker.begin(
                new WriteInvocation(
                        writeOperation,
                        writeOperation,
                        userCallback,
                        stateObject,
                        buffer,
                        offset,
                        count
                ));
    }

    public void endWrite(IAsyncResult asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullException("asyncResult");
        }
        WriteOperation pending = this.pendingWrite;
        if (pending == null) {
            throw new InvalidOperationException(
                    "Either the IAsyncResult object did not come "
                            + "from the corresponding async method on this "
                            + "type, or EndWrite was called multiple times with "
                            + "the same IAsyncResult.");
        }
        try {
            AsyncInvoker.end(
                    pending,
                    asyncResult);
        } finally {
            // Same cleanup order as endRead: clear the slot, leave the gate, then lower the count
            // and possibly close the gate.
            pendingWrite = null;
            operationGate.leave();
            onOperationsDrained(pendingCount.decrementAndGet());
        }
    }

    /**
     * Only read completions are counted here, and only while a gate exists. A write completion, or
     * a call with no gate, changes nothing.
     */
    protected void completeOperation(boolean isRead) {
        if (isRead && operationGate != null) {
            onOperationsDrained(pendingCount.decrementAndGet());
        }
    }

    /**
     * Releases all resources used by the {@link AsyncStream}.
     */
    public void releaseResources() {
        // The pending count is settled before the stream is handed to StreamDisposer.
        completeOperation(true);
        StreamDisposer.release(this);
    }

    /**
     * Dispose {@link AsyncStream}.
     */
    @Override
    public void dispose() {
        releaseResources();
    }

    /**
     * Reads a byte from the stream and advances the position within the stream by
     * one byte, or returns -1 if at the end of the stream.
     *
     * @return The unsigned byte cast to an int, or -1 if at the end of the stream.
     */
    public int readByte() {
        byte[] buffer = new byte[1];
        // Any result other than 1, such as 0 or -1, is reported as end of stream. The mask turns a
        // signed byte into 0..255, so byte -1 gives 255 and never clashes with the -1 end marker.
        return (read(buffer, 0, 1) == 1) ? (int)buffer[0] & 0xff : -1;
    }

    /**
     * Writes a byte to the current position in the stream and advances the position
     * within the stream by one byte.
     * @param value byte
     */
    public void writeByte(byte value) {
        write(new byte[] { value }, 0, 1);
    }

    public OutputStream asOutputStream() {
        return new AsyncStreamOutputStream(this);
    }

    public InputStream asInputStream() {
        return new AsyncStreamInputStream(this);
    }
}
