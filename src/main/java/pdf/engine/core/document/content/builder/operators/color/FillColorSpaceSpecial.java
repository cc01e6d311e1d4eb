package pdf.engine.core.document.content.builder.operators.color;

import pdf.engine.core.runtime.names.Name;

/** "/Name cs" for a special color space, named by its resource name. */
public class FillColorSpaceSpecial extends FillColorSpaceBasic {
    public FillColorSpaceSpecial(final Name space) {
        super(space);
    }
}
