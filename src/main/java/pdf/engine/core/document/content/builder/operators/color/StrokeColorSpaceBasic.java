/*
 * Writes the stroke color space operator: the stored name, escaped by OperatorWriter, then "CS",
 * as in "/DeviceRGB CS". The Common and Special subclasses reuse this unchanged.
 */
package pdf.engine.core.document.content.builder.operators.color;

import pdf.engine.core.document.content.builder.operators.base.Operator;
import pdf.engine.core.document.io.writer.OperatorWriter;
import pdf.engine.core.runtime.names.Name;

/** "/Name CS": sets the stroke color space to a device space. */
public class StrokeColorSpaceBasic implements Operator {
    private final Name space;

    public StrokeColorSpaceBasic(final Name space) {
        this.space = space;
    }

    @Override
    public void write(final OperatorWriter writer) {
        writer.writeName(space);
        writer.writeOperator("CS");
    }
}
