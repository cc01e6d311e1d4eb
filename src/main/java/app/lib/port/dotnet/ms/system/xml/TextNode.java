/*
 * Text node holding character data, named #text; writing it passes that data to the writer's
 * writeText.
 */
package app.lib.port.dotnet.ms.system.xml;

public class TextNode extends DataNode {
    TextNode(String data, StreamDocument doc) {
        super(data, doc);
    }

    @Override
    public int getNodeType() {
        return NodeKind.TEXT;
    }

    @Override
    public String getName() {
        return "#text";
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writer.writeText(getData());
    }
}
