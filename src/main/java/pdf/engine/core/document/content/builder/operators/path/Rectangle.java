/*
 * Holds a rectangle's corner and size and writes them as operands in x, y, width, height order,
 * followed by "re". The writer rounds each number, so (10.0, 20.0, 30.5, 40.0) at precision 2
 * comes out as "10 20 30.5 40 re".
 */
package pdf.engine.core.document.content.builder.operators.path;

import pdf.engine.core.document.content.builder.operators.base.Operator;
import pdf.engine.core.document.io.writer.OperatorWriter;

/** "x y width height re": appends a rectangle to the path as a closed subpath. */
public class Rectangle implements Operator {
    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public Rectangle(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void write(final OperatorWriter writer) {
        // PDF reads the four operands by position, so swapping these calls would change the
        // rectangle.
        writer.writeNumber(x);
        writer.writeNumber(y);
        writer.writeNumber(width);
        writer.writeNumber(height);
        writer.writeOperator("re");
    }
}
