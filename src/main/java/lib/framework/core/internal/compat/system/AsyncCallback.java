package lib.framework.core.internal.compat.system;

/** Called when an asynchronous operation completes. */
public interface AsyncCallback {
    void invoke(IAsyncResult asyncResult);
}
