/*
 * Resolves namespace prefixes through a stack of scopes: the parser pushes one per start tag and
 * pops it after the element, declarations go into the innermost scope, and lookup searches from
 * the innermost outward.
 */
package app.lib.port.dotnet.ms.system.xml;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/** .NET XmlNamespaceManager: prefix to namespace, in nested scopes. */
public class NameTableCache {
    static final String XML = "http://www.w3.org/XML/1998/namespace";
    static final String XMLNS = "http://www.w3.org/2000/xmlns/";
    private final NameTable names;
    private final Deque<Map<String, String>> scopes = new ArrayDeque<>();

    public NameTableCache(NameTable names) {
        this.names = names;
        // This base scope is never popped, so addNamespace always finds a map to write into.
        scopes.push(new HashMap<>());
    }

    void pushScope() {
        scopes.push(new HashMap<>());
    }

    void popScope() {
        if (scopes.size() > 1) {
            scopes.pop();
        }
    }

    void addNamespace(String prefix, String namespaceUri) {
        scopes.peek().put(names.add(prefix), names.add(namespaceUri));
    }

    /** The namespace bound to the prefix; "" for no prefix with no default; null when unbound. */
    String lookupNamespace(String prefix) {
        // xml and xmlns are fixed and checked before any scope, so declarations cannot rebind
        // them.
        if ("xml".equals(prefix)) {
            return names.add(XML);
        }
        if ("xmlns".equals(prefix)) {
            return names.add(XMLNS);
        }
        // ArrayDeque iterates from the latest push, so an inner declaration hides an outer one of
        // the same prefix.
        for (Map<String, String> scope : scopes) {
            String ns = scope.get(prefix);
            if (ns != null) {
                return ns;
            }
        }
        // An unprefixed name with no default declared is in no namespace: lookupNamespace("")
        // gives "".
        return prefix.isEmpty() ? "" : null;
    }
}
