package app.lib.port.dotnet.ms.system.xml;

/**
 * A node that holds children. Its children form a ring of LinkedNodes; the node keeps only the
 * last one, whose next link is the first.
 */
public interface DocumentApi {
    LinkedNode getLastNode();

    void setLastNode(LinkedNode last);
}
