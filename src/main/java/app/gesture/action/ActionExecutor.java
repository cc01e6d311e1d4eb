package app.gesture.action;

import app.ui.engine.ActionDispatcher;
import app.ui.layout.ViewNode;

/**
 * Runs one handler action of a gesture rule: hands it, with its trigger, to the node's dispatcher.
 */
public class ActionExecutor {
    private final ViewNode node;
    private final String trigger;
    private final Rule.Action action;

    private ActionExecutor(ViewNode node, String trigger, Rule.Action action) {
        this.node = node;
        this.trigger = trigger;
        this.action = action;
    }

    /**
     * Returns false when the node has no dispatcher.
     */
    public boolean execute() {
        ActionDispatcher dispatcher = node.getActionDispatcher();
        if (dispatcher == null) {
            return false;
        }
        dispatcher.onEvent(node, trigger, action);
        return true;
    }

    public static class Factory {
        /**
         * Null for a missing node or action.
         */
        public static ActionExecutor create(ViewNode node, String trigger, Rule.Action action) {
            if (node == null || action == null) {
                return null;
            }
            return new ActionExecutor(node, trigger, action);
        }
    }
}
