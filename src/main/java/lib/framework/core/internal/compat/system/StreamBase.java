/*
 * Holds the outcome of one operation: complete stores a result, fail stores an exception, and
 * either one marks the operation completed. getResult throws the stored exception if there is one
 * and otherwise returns the result.
 */
package lib.framework.core.internal.compat.system;

/** An asynchronous stream operation: holds its result or the exception it ended with. */
public abstract class StreamBase implements AsyncOperation {
    private Object result;
    private RuntimeException error;
    /**
     * Volatile and written last, so a thread that sees true here also sees the result or error set
     * before it.
     */
    private volatile boolean completed;

    protected StreamBase() { }

    public void complete(Object value) {
        result = value;
        completed = true;
    }

    public void fail(RuntimeException exception) {
        error = exception;
        completed = true;
    }

    public boolean isCompleted() {
        return completed;
    }

    @Override
    public Object getResult() {
        if (error != null) {
            throw error;
        }
        return result;
    }
}
