package app.lib.port.dotnet.ms.system.xml;

import java.util.HashMap;
import java.util.Map;

/** Qualified names ("prefix:local") built once per pair, atomized in the name table. */
final class AttributeCache {
    private final NameTable table;
    private final Map<String, String> names = new HashMap<>();

    AttributeCache(NameTable table) {
        this.table = table;
    }

    String qualifiedName(String prefix, String local) {
        if (prefix == null || prefix.isEmpty()) {
            return local;
        }
        return names.computeIfAbsent(prefix + '\u0000' + local, k -> table.add(prefix + ':' + local));
    }
}
