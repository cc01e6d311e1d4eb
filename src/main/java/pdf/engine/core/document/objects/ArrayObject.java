/*
 * Holds PDF objects in a copied array, so later changes to the caller's array do not reach it. It
 * overrides isArray and toArray so that PdfObject's array conversion succeeds.
 */
package pdf.engine.core.document.objects;

/** A PDF array. */
public final class ArrayObject extends PdfObject {
    private final PdfObject[] items;

    public ArrayObject(final PdfObject... items) {
        this.items = items.clone();
    }

    @Override
    public boolean isArray() {
        return true;
    }

    @Override
    public ArrayObject toArray() {
        return this;
    }

    public PdfObject get(final int index) {
        return items[index];
    }

    public int getCount() {
        return items.length;
    }
}
