/*
 * An unchecked exception carrying only a message, with no cause.
 */
package app.lib.port.dotnet.ms.system;

public class DomRuntimeException extends RuntimeException {
    public DomRuntimeException(String message) {
        super(message);
    }
}
