/*
 * Whitespace kept under xml:space="preserve"; its name is fixed, its text is the DataNode data,
 * and it is written through writeWhitespace.
 */
package app.lib.port.dotnet.ms.system.xml;

public class SignificantWhitespaceNode extends DataNode {
    SignificantWhitespaceNode(String data, StreamDocument doc) {
        super(data, doc);
    }

    @Override
    public int getNodeType() {
        return NodeKind.SIGNIFICANT_WHITESPACE;
    }

    @Override
    public String getName() {
        return "#significant-whitespace";
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writer.writeWhitespace(getData());
    }
}
