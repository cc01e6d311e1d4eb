/*
 * Carries one read request into AsyncInvoker.begin: the buffer range and the read operation to
 * run. begin calls call(), stores the returned byte count in the StreamBase through complete, or
 * the thrown exception through fail, and then runs the callback.
 */
package lib.framework.core.internal.compat.system.io;

import lib.framework.core.internal.compat.helpers.tasks.invocation.AsyncInvoker;
import lib.framework.core.internal.compat.system.AsyncCallback;
import lib.framework.core.internal.compat.system.StreamBase;

/** One beginRead: runs the read operation over the buffer; the result is the byte count. */
class ReadInvocation extends AsyncInvoker.Invocation {
    private final AsyncStream.ReadOperation read;
    private final byte[] buffer;
    private final int offset;
    private final int count;

    ReadInvocation(StreamBase operation, AsyncStream.ReadOperation read, AsyncCallback callback,
                   Object state, byte[] buffer, int offset, int count) {
        super(operation, callback, state);
        this.read = read;
        this.buffer = buffer;
        this.offset = offset;
        this.count = count;
    }

    @Override
    protected Object call() {
        // The int count is boxed to an Integer and becomes the operation's result.
        return read.invoke(buffer, offset, count);
    }
}
