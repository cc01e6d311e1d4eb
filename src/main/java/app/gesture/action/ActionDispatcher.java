/*
 * Contract for receiving an event name with the rule actions to run.
 */
package app.gesture.action;

import app.ui.layout.ViewNode;

import java.util.List;

public interface ActionDispatcher {

    void dispatch(ViewNode viewNode, String event, List<Rule.Action> actions);
}
