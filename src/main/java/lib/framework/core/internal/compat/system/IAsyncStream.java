package lib.framework.core.internal.compat.system;

/** A stream that can be disposed. */
public interface IAsyncStream {
    void dispose();
}
