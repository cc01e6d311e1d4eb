package pdf.engine.core.document.content.builder.operators.base;

import pdf.engine.core.document.io.writer.OperatorWriter;

/** One content stream operator with its operands. */
public interface Operator {
    void write(OperatorWriter writer);
}
