/*
 * A comment node whose text is kept and changed by DataNode; writing passes that text to the
 * writer's comment call.
 */
package app.lib.port.dotnet.ms.system.xml;

public class Comment extends DataNode {
    Comment(String data, StreamDocument doc) {
        super(data, doc);
    }

    @Override
    public int getNodeType() {
        return NodeKind.COMMENT;
    }

    @Override
    public String getName() {
        // Every comment has the same fixed DOM node name.
        return "#comment";
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writer.writeComment(getData());
    }
}
