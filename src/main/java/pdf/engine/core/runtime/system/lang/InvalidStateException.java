package pdf.engine.core.runtime.system.lang;

/** Thrown when an object is used in a state that does not allow the call. */
public class InvalidStateException extends RuntimeException {
    public InvalidStateException(final String message) {
        super(message);
    }
}
