/*
 * An unchecked exception that carries a message and no cause.
 */
package app.lib.port.dotnet.ms.system;

public class InvalidOperationException extends RuntimeException {
    public InvalidOperationException(String message) {
        super(message);
    }
}
