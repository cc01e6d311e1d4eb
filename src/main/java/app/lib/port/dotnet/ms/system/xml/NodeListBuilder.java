/*
 * Snapshots a node's children into a new list by walking firstChild and nextSibling, so later
 * inserts or removals do not show in the DomConfiguration it returns.
 */
package app.lib.port.dotnet.ms.system.xml;

import java.util.ArrayList;
import java.util.List;

final class NodeListBuilder {
    private final ParentNode parent;

    NodeListBuilder(ParentNode parent) {
        this.parent = parent;
    }

    DomConfiguration build() {
        List<ParentNode> nodes = new ArrayList<>();
        for (ParentNode child = parent.firstChild(); child != null; child = child.nextSibling()) {
            nodes.add(child);
        }
        return new DomConfiguration(nodes);
    }
}
