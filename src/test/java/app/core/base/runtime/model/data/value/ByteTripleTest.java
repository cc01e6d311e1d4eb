/*
 * Unit tests for ByteTriple's three byte fields. Every copy method must give an object that is
 * equal but separate and has a matching hash code, and copyTo must overwrite a target in place.
 * equals must weigh each field and reject other types, and copyTo must throw ClassCastException
 * when given a non-triple.
 */
package app.core.base.runtime.model.data.value;

import static org.junit.Assert.*;

import org.junit.Test;

public class ByteTripleTest {
    /**
     * Builds a triple from int literals; the casts let the tests write values such as -2 directly
     * for the byte setters.
     */
    private static ByteTriple triple(int a, int b, int c) {
        ByteTriple t = new ByteTriple();
        t.setFirst((byte) a);
        t.setSecond((byte) b);
        t.setThird((byte) c);
        return t;
    }

    @Test
    public void copiesAreEqualButDistinct() {
        ByteTriple t = triple(1, -2, 127);
        for (Object copy : new Object[] {t.copy(), t.clone(), t.duplicate()}) {
            assertNotSame(t, copy);
            assertEquals(t, copy);
            assertEquals(t.hashCode(), copy.hashCode());
        }
        ByteTriple target = triple(9, 9, 9);
        t.copyTo(target);
        // A negative byte must survive copyTo and replace the 9 that the target started with.
        assertEquals(-2, target.getSecond());
        assertEquals(t, target);
    }

    @Test
    public void equalsComparesEachField() {
        ByteTriple t = triple(1, 2, 3);
        assertNotEquals(triple(0, 2, 3), t);
        assertNotEquals(triple(1, 0, 3), t);
        assertNotEquals(triple(1, 2, 0), t);
        assertNotEquals("1,2,3", t);
    }

    @Test(expected = ClassCastException.class)
    public void copyToRejectsOtherTypes() {
        triple(1, 2, 3).copyTo("not a triple");
    }
}
