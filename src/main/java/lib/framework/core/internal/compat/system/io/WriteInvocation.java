/*
 * Carries one write request into AsyncInvoker.begin: the buffer range and the write operation to
 * run. begin calls call(), completes the StreamBase with its null result, or passes a thrown
 * exception to fail, and then runs the callback.
 */
package lib.framework.core.internal.compat.system.io;

import lib.framework.core.internal.compat.helpers.tasks.invocation.AsyncInvoker;
import lib.framework.core.internal.compat.system.AsyncCallback;
import lib.framework.core.internal.compat.system.StreamBase;

/** One beginWrite: runs the write operation over the buffer; there is no result. */
class WriteInvocation extends AsyncInvoker.Invocation {
    private final AsyncStream.WriteOperation write;
    private final byte[] buffer;
    private final int offset;
    private final int count;

    WriteInvocation(StreamBase operation, AsyncStream.WriteOperation write, AsyncCallback callback,
                    Object state, byte[] buffer, int offset, int count) {
        super(operation, callback, state);
        this.write = write;
        this.buffer = buffer;
        this.offset = offset;
        this.count = count;
    }

    @Override
    protected Object call() {
        write.invoke(buffer, offset, count);
        // A write has no result, so the operation completes with null; a RuntimeException thrown
        // by the write still reaches fail in begin.
        return null;
    }
}
