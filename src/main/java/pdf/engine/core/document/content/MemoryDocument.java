package pdf.engine.core.document.content;

/** A document held in memory; it only numbers new objects. */
public final class MemoryDocument implements ContentSource.Document {
    private int lastObjectNumber;

    /** lastObjectNumber: the highest object number already in use. */
    public MemoryDocument(final int lastObjectNumber) {
        this.lastObjectNumber = lastObjectNumber;
    }

    @Override
    public int nextObjectNumber() {
        return ++lastObjectNumber;
    }
}
