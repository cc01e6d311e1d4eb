/*
 * Holds a fixed set of strings; duplicates given to the constructor collapse into one entry.
 */
package app.lib.port.dotnet.ms.common;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** A fixed set of strings. */
public final class StringSet {
    private final Set<String> items;

    public StringSet(String... items) {
        this.items = new HashSet<>(Arrays.asList(items));
    }
}
