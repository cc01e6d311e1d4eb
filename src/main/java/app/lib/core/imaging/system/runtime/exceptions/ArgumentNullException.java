package app.lib.core.imaging.system.runtime.exceptions;

/** A required argument is null; the message names the parameter. */
public class ArgumentNullException extends ArgumentException {
    public ArgumentNullException(String paramName) {
        super("Value cannot be null. (Parameter '" + paramName + "')");
    }
}
