package app.lib.port.dotnet.ms.system.xml;

import java.util.List;

/** The child nodes of a node, as they were when it was built. */
public final class NodeList {
    private final List<ParentNode> nodes;

    NodeList(List<ParentNode> nodes) {
        this.nodes = nodes;
    }
}
