/*
 * An unchecked DOM error that carries only a message.
 */
package app.lib.port.dotnet.ms.system.xml;

public class DomException extends RuntimeException {
    public DomException(String message) {
        super(message);
    }
}
