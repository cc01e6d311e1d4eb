/*
 * An ArrayList under another name that adds no members of its own.
 */
package org.lanvitec.lib.render.collect;

import java.util.ArrayList;

public class IndexedList<T> extends ArrayList<T> {
}
