/*
 * An immutable record of one tree change: the node, its parents before and after, its values
 * before and after, and the action code. Only the action has a getter here.
 */
package app.lib.port.dotnet.ms.system.xml;

/** .NET XmlNodeChangedEventArgs; action 0 remove, 1 insert, 2 change. */
public final class MutationEvent {
    private final ParentNode node;
    private final ParentNode oldParent;
    private final ParentNode newParent;
    private final String oldValue;
    private final String newValue;
    private final int action;

    public MutationEvent(ParentNode node, ParentNode oldParent, ParentNode newParent, String oldValue, String newValue, int action) {
        this.node = node;
        this.oldParent = oldParent;
        this.newParent = newParent;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
