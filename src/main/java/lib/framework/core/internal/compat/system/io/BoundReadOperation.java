package lib.framework.core.internal.compat.system.io;

/** A read operation that reads from the stream it was made for. */
class BoundReadOperation extends AsyncStream.ReadOperation {
    private final AsyncStream stream;

    BoundReadOperation(AsyncStream stream) {
        stream.super((byte) 0);
        this.stream = stream;
    }

    @Override
    public int invoke(byte[] buffer, int offset, int count) {
        return stream.read(buffer, offset, count);
    }
}
