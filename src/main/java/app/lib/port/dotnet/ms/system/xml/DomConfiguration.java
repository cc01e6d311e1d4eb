package app.lib.port.dotnet.ms.system.xml;

import java.util.List;

/** The child nodes of a node, as they were when it was built. */
public final class DomConfiguration {
    private final List<ParentNode> nodes;

    DomConfiguration(List<ParentNode> nodes) {
        this.nodes = nodes;
    }
}
