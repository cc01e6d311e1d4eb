package app.lib.port.dotnet.ms.system.collections;

import java.util.HashMap;
import java.util.Map;

/** A .NET Hashtable: keys to values, null when absent. */
public final class ObjectMap {
    private final Map<Object, Object> map = new HashMap<>();

    public void put(Object key, Object value) {
        map.put(key, value);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void remove(Object key) {
        map.remove(key);
    }
}
