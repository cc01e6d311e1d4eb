/*
 * A CDATA section node whose text is kept and changed by DataNode; writing passes that text to the
 * writer's CDATA call.
 */
package app.lib.port.dotnet.ms.system.xml;

public class CdataSection extends DataNode {
    CdataSection(String data, StreamDocument doc) {
        super(data, doc);
    }

    @Override
    public int getNodeType() {
        return NodeKind.CDATA;
    }

    @Override
    public String getName() {
        // Every CDATA section has the same fixed DOM node name.
        return "#cdata-section";
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writer.writeCData(getData());
    }
}
