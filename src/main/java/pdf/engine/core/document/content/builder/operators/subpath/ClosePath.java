/*
 * Writes the lone operator "h" with no operands, closing the current subpath back to its start
 * point.
 */
package pdf.engine.core.document.content.builder.operators.subpath;

import pdf.engine.core.document.content.builder.operators.base.Operator;
import pdf.engine.core.document.io.writer.OperatorWriter;

/** "h": closes the current subpath. */
public class ClosePath implements Operator {
    @Override
    public void write(final OperatorWriter writer) {
        writer.writeOperator("h");
    }
}
