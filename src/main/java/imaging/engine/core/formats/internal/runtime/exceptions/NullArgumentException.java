/*
 * An IllegalArgumentException for a null argument, with a fixed message that names the parameter.
 */
package imaging.engine.core.formats.internal.runtime.exceptions;

public class NullArgumentException extends IllegalArgumentException {
    public NullArgumentException(String param) {
        super("Value cannot be null. Parameter name: " + param);
    }
}
