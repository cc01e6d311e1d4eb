package pdf.engine.core.document.content.builder.operators.color;

import pdf.engine.core.runtime.names.Name;

/** "/Name CS" for a special color space, named by its resource name. */
public class StrokeColorSpaceSpecial extends StrokeColorSpaceBasic {
    public StrokeColorSpaceSpecial(final Name space) {
        super(space);
    }
}
