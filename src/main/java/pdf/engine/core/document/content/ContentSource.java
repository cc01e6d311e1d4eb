package pdf.engine.core.document.content;

import pdf.content.Resources;
import pdf.engine.core.document.objects.IndirectObject;
import pdf.engine.core.document.objects.PdfObject;

/** The page whose content is built, and the document that numbers its new objects. */
public interface ContentSource {
    Page getPage();

    Document getDocument();

    interface Page {
        /** A stream, a reference to one, an array of references to streams, or null for none. */
        PdfObject getContents();

        void setContents(IndirectObject contents);

        Resources getResources();
    }

    interface Document {
        /** Hands out a new object number each call. */
        int nextObjectNumber();
    }
}
