package pdf.engine.core.document.objects;

/**
 * An object with a number and generation ("5 0 R"). It counts as a stream when its target is one.
 */
public final class IndirectObject extends PdfObject {
    private final int number;
    private final int generation;
    private final PdfObject target;

    public IndirectObject(final int number, final int generation, final PdfObject target) {
        this.number = number;
        this.generation = generation;
        this.target = target;
    }

    public int getNumber() {
        return number;
    }

    public int getGeneration() {
        return generation;
    }

    public PdfObject getTarget() {
        return target;
    }

    @Override
    public boolean isStream() {
        return target.isStream();
    }

    @Override
    public StreamObject toStream() {
        return target.toStream();
    }

    @Override
    public IndirectObject toReference() {
        return this;
    }
}
