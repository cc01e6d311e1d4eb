/*
 * Writes the fill color space operator: the stored name, escaped by OperatorWriter, then "cs", as
 * in "/DeviceRGB cs". The Common and Special subclasses reuse this unchanged.
 */
package pdf.engine.core.document.content.builder.operators.color;

import pdf.engine.core.document.content.builder.operators.base.Operator;
import pdf.engine.core.document.io.writer.OperatorWriter;
import pdf.engine.core.runtime.names.Name;

/** "/Name cs": sets the fill color space to a device space. */
public class FillColorSpaceBasic implements Operator {
    private final Name space;

    public FillColorSpaceBasic(final Name space) {
        this.space = space;
    }

    @Override
    public void write(final OperatorWriter writer) {
        writer.writeName(space);
        writer.writeOperator("cs");
    }
}
