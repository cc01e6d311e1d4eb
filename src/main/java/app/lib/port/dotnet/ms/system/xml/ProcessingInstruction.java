/*
 * A processing instruction node whose name is its target and whose value is the data held by
 * DataNode; writing passes both to the writer.
 */
package app.lib.port.dotnet.ms.system.xml;

public class ProcessingInstruction extends DataNode {
    private final String target;

    ProcessingInstruction(String target, String data, StreamDocument doc) {
        super(data, doc);
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    @Override
    public int getNodeType() {
        return NodeKind.PROCESSING_INSTRUCTION;
    }

    @Override
    public String getName() {
        return target;
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writer.writeProcessingInstruction(target, getData());
    }
}
