package lib.framework.core.internal.compat.system.threading;

/** Tracks begun operations until it is closed. */
public interface OperationTracker {
    void close();
}
