/*
 * Interns names: add returns the first instance stored for an equal string, so equal names can be
 * compared by reference; null passes through unchanged.
 */
package app.lib.port.dotnet.ms.system.xml;

import java.util.HashMap;
import java.util.Map;

/** .NET NameTable: one shared instance per distinct name. */
public class NameTable {
    private final Map<String, String> names = new HashMap<>();

    public String add(String name) {
        if (name == null) {
            return null;
        }
        String known = names.putIfAbsent(name, name);
        return known != null ? known : name;
    }
}
