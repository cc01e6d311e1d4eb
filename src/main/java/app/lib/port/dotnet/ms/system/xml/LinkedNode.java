package app.lib.port.dotnet.ms.system.xml;

/** .NET XmlLinkedNode: a node that can be a child; next links to the following sibling in a ring. */
public abstract class LinkedNode extends ParentNode {
    LinkedNode next;

    LinkedNode(StreamDocument ownerDocument) {
        super(ownerDocument);
    }

    @Override
    public ParentNode nextSibling() {
        return parent == null || parent.lastChild() == this ? null : next;
    }
}
