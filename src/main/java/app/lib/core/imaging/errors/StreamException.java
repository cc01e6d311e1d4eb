package app.lib.core.imaging.errors;

/** A stream could not carry out a read, write, seek or copy. */
public class StreamException extends RuntimeException {
    public StreamException(String message) {
        super(message);
    }
}
