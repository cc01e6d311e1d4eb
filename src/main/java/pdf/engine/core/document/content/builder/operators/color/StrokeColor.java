package pdf.engine.core.document.content.builder.operators.color;

import pdf.engine.core.document.content.builder.operators.base.Operator;
import pdf.engine.core.document.io.writer.OperatorWriter;

/** "c1 ... cn SC": sets the pen stroke color in the current color space. */
public class StrokeColor implements Operator {
    private final double[] components;

    public StrokeColor(final double[] components) {
        this.components = components.clone();
    }

    @Override
    public void write(final OperatorWriter writer) {
        for (final double component : components) {
            writer.writeNumber(component);
        }
        writer.writeOperator("SC");
    }
}
