/*
 * A reference node named by its entity: it can hold children, the expansion, which ParentNode
 * treats as read-only, but writing emits only the reference and never those children.
 */
package app.lib.port.dotnet.ms.system.xml;

/** A reference to an entity; its children, if read, are the entity's expansion. */
public class EntityReference extends LinkedNode implements DocumentApi {
    private final String name;
    private LinkedNode last;

    EntityReference(String name, StreamDocument doc) {
        super(doc);
        this.name = name;
    }

    @Override
    public int getNodeType() {
        return NodeKind.ENTITY_REFERENCE;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writer.writeEntityRef(name);
    }

    @Override
    public LinkedNode getLastNode() {
        return last;
    }

    @Override
    public void setLastNode(LinkedNode last) {
        this.last = last;
    }
}
