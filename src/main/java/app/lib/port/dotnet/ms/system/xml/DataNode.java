package app.lib.port.dotnet.ms.system.xml;

/** A node holding a string (text, CDATA, comment, whitespace, processing instruction). */
abstract class DataNode extends LinkedNode {
    private String data;

    DataNode(String data, StreamDocument doc) {
        super(doc);
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public String getNodeValue() {
        return data;
    }

    /** Asks first (a read-only node is refused), then changes, then reports the change. */
    @Override
    public void setValue(String value) {
        StreamDocument doc = document();
        ParentNode parent = getParentNode();
        doc.fireNodeChanging(this, parent, data, value);
        String old = data;
        data = value;
        doc.fireNodeChanged(this, parent, old, value);
    }
}
