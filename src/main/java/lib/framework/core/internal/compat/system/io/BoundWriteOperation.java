package lib.framework.core.internal.compat.system.io;

/** A write operation that writes to the stream it was made for. */
class BoundWriteOperation extends AsyncStream.WriteOperation {
    private final AsyncStream stream;

    BoundWriteOperation(AsyncStream stream) {
        stream.super((byte) 0);
        this.stream = stream;
    }

    @Override
    public void invoke(byte[] buffer, int offset, int count) {
        stream.write(buffer, offset, count);
    }
}
