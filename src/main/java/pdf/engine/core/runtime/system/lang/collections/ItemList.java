package pdf.engine.core.runtime.system.lang.collections;

import java.util.ArrayList;
import java.util.Iterator;

/** An ordered list of objects. */
public final class ItemList implements Iterable<Object> {
    private final ArrayList<Object> items = new ArrayList<>();

    public int size() {
        return items.size();
    }

    public Object get(final int index) {
        return items.get(index);
    }

    public void add(final Object item) {
        items.add(item);
    }

    /** Puts the item at index, moving that entry and the ones after it up by one. */
    public void insert(final int index, final Object item) {
        items.add(index, item);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    public void clear() {
        items.clear();
    }
}
