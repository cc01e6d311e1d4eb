/*
 * Node for whitespace data, named #whitespace; writing it passes the data to the writer's
 * writeWhitespace.
 */
package app.lib.port.dotnet.ms.system.xml;

public class Whitespace extends DataNode {
    Whitespace(String data, StreamDocument doc) {
        super(data, doc);
    }

    @Override
    public int getNodeType() {
        return NodeKind.WHITESPACE;
    }

    @Override
    public String getName() {
        return "#whitespace";
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writer.writeWhitespace(getData());
    }
}
