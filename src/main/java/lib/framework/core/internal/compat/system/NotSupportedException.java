package lib.framework.core.internal.compat.system;

/** Thrown when a stream or object does not support the requested operation. */
public class NotSupportedException extends UnsupportedOperationException {
    public NotSupportedException(String message) {
        super(message);
    }
}
