package pdf.engine.core.document.content.builder.operators.color;

import pdf.engine.core.runtime.names.Name;

/** "/Name cs" for a CIE-based color space, named by its resource name. */
public class FillColorSpaceCommon extends FillColorSpaceBasic {
    public FillColorSpaceCommon(final Name space) {
        super(space);
    }
}
