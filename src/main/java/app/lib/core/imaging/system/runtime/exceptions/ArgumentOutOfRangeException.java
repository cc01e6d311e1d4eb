package app.lib.core.imaging.system.runtime.exceptions;

/** An argument lies outside its allowed range; the message names the parameter. */
public class ArgumentOutOfRangeException extends ArgumentException {
    public ArgumentOutOfRangeException(String paramName) {
        this(paramName, "Specified argument was out of the range of valid values.");
    }

    public ArgumentOutOfRangeException(String paramName, String message) {
        super(message + " (Parameter '" + paramName + "')");
    }
}
