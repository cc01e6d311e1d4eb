/*
 * Steps through a NodeFilterHolder by index, reading its size on each hasNext so items added
 * meanwhile are reached, and casts each item to ParentNode; next past the end throws
 * NoSuchElementException.
 */
package app.lib.port.dotnet.ms.system.xml;

import java.util.NoSuchElementException;

import app.lib.port.dotnet.ms.system.collections.NodeFilterHolder;

final class NodeIteratorImpl implements NodeIterator {
    private final NodeFilterHolder nodes;
    private int index;

    NodeIteratorImpl(NodeFilterHolder nodes) {
        this.nodes = nodes;
    }

    @Override
    public boolean hasNext() {
        return index < nodes.size();
    }

    @Override
    public ParentNode next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return (ParentNode) nodes.get(index++);
    }
}
