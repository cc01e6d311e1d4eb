package app.ui.engine;

import app.gesture.action.Rule;
import app.ui.layout.ViewNode;

/**
 * Receives what the template's views raise: native events of the widgets, and the handler actions
 * of gesture rules.
 */
public interface ActionDispatcher {

    void onNativeEvent(NativeEvent event, Outcome outcome, Extra extra);

    void onEvent(ViewNode node, String trigger, Rule.Action action);

    /** The side that produced a native event. */
    interface Outcome {
    }

    /** Extra context sent with a native event. */
    interface Extra {
    }
}
