package imaging.engine.core.formats.internal.runtime.system;

import java.lang.reflect.Array;

// A read view over a Java array of any element type; elements come back boxed.
public final class ValueArray {
    private final Object array;

    public ValueArray(Object array) {
        if (array == null || !array.getClass().isArray())
            throw new IllegalArgumentException("not an array");
        this.array = array;
    }

    public int size() {
        return Array.getLength(array);
    }

    public Object get(int index) {
        return Array.get(array, index);
    }
}
