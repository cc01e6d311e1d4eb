/*
 * A HashMap under its own type name, adding no behaviour.
 */
package imaging.engine.core.formats.collections;

import java.util.HashMap;

public class TagMap<K, V> extends HashMap<K, V> {
}
