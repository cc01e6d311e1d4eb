/*
 * An unchecked XML error with a message and, through the second constructor, an optional cause.
 */
package app.lib.port.dotnet.ms.system;

public class XmlException extends RuntimeException {
    public XmlException(String message) {
        super(message);
    }

    public XmlException(String message, Throwable cause) {
        super(message, cause);
    }
}
