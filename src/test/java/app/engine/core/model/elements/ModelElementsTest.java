/*
 * Tests for three model elements. Table hands out a new Transform copy on every set and get.
 * Vector2 computes end minus start per axis and zeroes tiny floating-point noise, and
 * Canvas.release drops the pixel buffer while keeping size and origin.
 */
package app.engine.core.model.elements;

import static org.junit.Assert.*;

import app.engine.core.model.base.Transform;
import org.junit.Test;

public class ModelElementsTest {
    @Test
    public void nodeStoresAndReturnsTransformCopies() {
        Table node = new Table();
        Transform given = new Transform();
        node.setTransform(given);
        Transform first = node.getTransform();
        assertNotNull(first);
        assertNotSame(given, first);
        assertNotSame(first, node.getTransform());
    }

    @Test
    public void vectorDeltasAreEndMinusStartWithNoiseSnappedToZero() {
        Vector2 v = new Vector2();
        v.setStartX(1);
        v.setEndX(4);
        v.setStartY(4);
        v.setEndY(1);
        assertEquals(3.0, v.getDeltaX(), 0.0);
        assertEquals(-3.0, v.getDeltaY(), 0.0);

        // In doubles 0.1 + 0.2 is 0.30000000000000004, so the raw X delta is about 5.6e-17 and is
        // snapped to zero, while the real 1e-6 on Y is kept.
        v.setStartX(0.1 + 0.2);
        v.setEndX(0.3);
        v.setStartY(0);
        v.setEndY(1e-6);
        assertEquals(0.0, v.getDeltaX(), 0.0);
        assertEquals(1e-6, v.getDeltaY(), 0.0);
    }

    @Test
    public void canvasReleaseDropsPixelsAndKeepsSize() {
        Canvas canvas = new Canvas();
        canvas.setWidth(2);
        canvas.setHeight(1);
        canvas.setOriginX(5);
        canvas.setPixels(new byte[] {1, 2});
        canvas.release();
        assertNull(canvas.getPixels());
        assertEquals(2, canvas.getWidth());
        assertEquals(1, canvas.getHeight());
        assertEquals(5, canvas.getOriginX());
    }
}
