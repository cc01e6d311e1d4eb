package pdf.engine.core.document.content;

import pdf.content.Resources;
import pdf.engine.core.document.objects.IndirectObject;
import pdf.engine.core.document.objects.PdfObject;

/** A page held in memory, which is its own content source. */
public final class MemoryPage implements ContentSource, ContentSource.Page {
    private final Document document;
    private final Resources resources;
    private PdfObject contents;

    /** contents may be null (a page with no contents yet). */
    public MemoryPage(final Document document, final PdfObject contents, final Resources resources) {
        this.document = document;
        this.contents = contents;
        this.resources = resources;
    }

    @Override
    public Page getPage() {
        return this;
    }

    @Override
    public Document getDocument() {
        return document;
    }

    @Override
    public PdfObject getContents() {
        return contents;
    }

    @Override
    public void setContents(final IndirectObject contents) {
        this.contents = contents;
    }

    @Override
    public Resources getResources() {
        return resources;
    }
}
