package pdf.engine.core.runtime.system.lang;

/** Thrown for a kind of value (a color type, a filter) that this code does not handle. */
public class NotSupportedException extends RuntimeException {
    public NotSupportedException() {
        super();
    }
}
