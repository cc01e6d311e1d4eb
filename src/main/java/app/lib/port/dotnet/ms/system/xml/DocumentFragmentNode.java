/*
 * A container node with no place of its own in a tree: it keeps children in a ring whose tail is
 * last, and inserting it into another node moves those children there in order and leaves it
 * empty.
 */
package app.lib.port.dotnet.ms.system.xml;

/** Holds nodes that move into a parent together when the fragment is inserted. */
public class DocumentFragmentNode extends ParentNode implements DocumentApi {
    private LinkedNode last;

    DocumentFragmentNode(StreamDocument doc) {
        super(doc);
    }

    @Override
    public int getNodeType() {
        return NodeKind.DOCUMENT_FRAGMENT;
    }

    @Override
    public String getName() {
        return "#document-fragment";
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writeContentTo(writer);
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
