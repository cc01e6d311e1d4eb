/*
 * An IllegalArgumentException whose message is the caller's text followed by the name of the
 * parameter.
 */
package imaging.engine.core.formats.internal.runtime.exceptions;

public class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String param, String message) {
        super(message + " Parameter name: " + param);
    }
}
