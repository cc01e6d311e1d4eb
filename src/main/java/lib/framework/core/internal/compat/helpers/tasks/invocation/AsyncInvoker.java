package lib.framework.core.internal.compat.helpers.tasks.invocation;

import lib.framework.core.internal.compat.system.AsyncCallback;
import lib.framework.core.internal.compat.system.AsyncOperation;
import lib.framework.core.internal.compat.system.IAsyncResult;
import lib.framework.core.internal.compat.system.StreamBase;

/** Runs begin/end style operations. Operations run synchronously inside begin. */
public final class AsyncInvoker {
    private AsyncInvoker() { }

    /** One call of an operation: the work, where its outcome goes, and whom to tell. */
    public abstract static class Invocation implements IAsyncResult {
        private final StreamBase operation;
        private final AsyncCallback callback;
        private final Object state;

        protected Invocation(StreamBase operation, AsyncCallback callback, Object state) {
            this.operation = operation;
            this.callback = callback;
            this.state = state;
        }

        /** Does the work and returns its result. */
        protected abstract Object call();

        @Override
        public boolean isCompleted() {
            return operation.isCompleted();
        }

        @Override
        public Object getAsyncState() {
            return state;
        }
    }

    /**
     * Runs the invocation, stores its result or exception in its operation, then calls the
     * callback with the returned IAsyncResult.
     */
    public static IAsyncResult begin(Invocation invocation) {
        try {
            invocation.operation.complete(invocation.call());
        } catch (RuntimeException e) {
            invocation.operation.fail(e);
        }
        if (invocation.callback != null) {
            invocation.callback.invoke(invocation);
        }
        return invocation;
    }

    /** Waits for the operation to complete and throws its exception again if it failed. */
    public static void end(AsyncOperation operation, IAsyncResult asyncResult) {
        synchronized (asyncResult) {
            while (!asyncResult.isCompleted()) {
                try {
                    asyncResult.wait(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
            }
        }
        operation.getResult();
    }
}
