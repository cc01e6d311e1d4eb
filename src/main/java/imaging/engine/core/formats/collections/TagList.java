/*
 * An ArrayList under its own type name, adding no behaviour.
 */
package imaging.engine.core.formats.collections;

import java.util.ArrayList;

public class TagList<T> extends ArrayList<T> {
}
