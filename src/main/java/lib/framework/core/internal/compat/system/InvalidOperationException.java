package lib.framework.core.internal.compat.system;

/** Thrown when a call is not valid for the object's current state. */
public class InvalidOperationException extends IllegalStateException {
    public InvalidOperationException(String message) {
        super(message);
    }
}
