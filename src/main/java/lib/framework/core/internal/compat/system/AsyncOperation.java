package lib.framework.core.internal.compat.system;

/** An operation whose outcome is read once it has completed. */
public interface AsyncOperation {
    /** The result, or the operation's exception thrown again if it failed. */
    Object getResult();
}
