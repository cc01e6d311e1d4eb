package lib.framework.core.internal.compat.system;

/** The status of an asynchronous operation. */
public interface IAsyncResult {
    boolean isCompleted();

    /** The state object the caller passed to the begin call. */
    Object getAsyncState();
}
