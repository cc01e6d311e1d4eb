package app.lib.core.imaging.system.runtime.exceptions;

/** An argument is not valid. */
public class ArgumentException extends IllegalArgumentException {
    public ArgumentException(String message) {
        super(message);
    }
}
