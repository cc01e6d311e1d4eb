/*
 * Writes the lone token "Q", which pops the graphics state pushed by a matching "q" from
 * GroupStart, so the two must pair up.
 */
package pdf.engine.core.document.content.builder.operators.group;

import pdf.engine.core.document.content.builder.operators.base.Operator;
import pdf.engine.core.document.io.writer.OperatorWriter;

/** "Q": restores the graphics state. */
public class GroupEnd implements Operator {
    @Override
    public void write(final OperatorWriter writer) {
        writer.writeOperator("Q");
    }
}
