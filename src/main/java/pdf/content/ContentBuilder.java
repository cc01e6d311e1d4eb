package pdf.content;

import pdf.engine.core.document.objects.PdfObject;

/**
 * Builds page content.
 */
public interface ContentBuilder {
    /**
     * Build the collected operators, and attach the result to the page.
     *
     * @return this.
     */
    ContentBuilder build();

    /**
     * The page this stream is being attached to.
     *
     * @return the page.
     */
    PdfObject getPage();

    /**
     * Gives access to the object whose build() writes the collected operators to the page.
     */
    BuilderProvider getStream();

    //methods used to produce content
    ColorOperators getColor();

    /**
     * Path operators are queued in call order, together with color operators.
     */
    PathOperators getPath();

    Resources getResources();
}
