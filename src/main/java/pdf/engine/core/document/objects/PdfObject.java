package pdf.engine.core.document.objects;

import pdf.engine.core.runtime.system.lang.InvalidStateException;

/**
 * A PDF object. The is* checks say what it is; a to* conversion to anything else throws
 * InvalidStateException.
 */
public abstract class PdfObject {
    public boolean isArray() {
        return false;
    }

    public ArrayObject toArray() {
        throw notA("array");
    }

    public boolean isStream() {
        return false;
    }

    public StreamObject toStream() {
        throw notA("stream");
    }

    public IndirectObject toReference() {
        throw notA("reference");
    }

    private InvalidStateException notA(final String kind) {
        return new InvalidStateException(getClass().getSimpleName() + " is not a " + kind);
    }
}
