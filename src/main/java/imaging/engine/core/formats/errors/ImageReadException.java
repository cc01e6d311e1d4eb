/*
 * Unchecked exception with a message, so callers need not declare it.
 */
package imaging.engine.core.formats.errors;

public class ImageReadException extends RuntimeException {
    public ImageReadException(String message) {
        super(message);
    }
}
