package app.lib.port.dotnet.ms.system.collections;

import java.util.ArrayList;
import java.util.List;

/** The nodes collected for a node iterator, in document order. */
public final class NodeFilterHolder {
    private final List<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
