package pdf.engine.core.document.content.builder.operators.color;

import pdf.engine.core.runtime.names.Name;

/** "/Name CS" for a CIE-based color space, named by its resource name. */
public class StrokeColorSpaceCommon extends StrokeColorSpaceBasic {
    public StrokeColorSpaceCommon(final Name space) {
        super(space);
    }
}
