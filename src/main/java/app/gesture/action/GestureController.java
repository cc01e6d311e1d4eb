/*
 * Builds per-view gesture handlers from a JSON array and routes touch, shake and twist input to
 * them. create turns each JSON object into a BaseAction keyed by its type; the event methods look
 * a handler up by type, make this controller its listener and run it. Handlers report back through
 * dispatch, which hands each rule action to an executor bound to the controller's own node. Touch
 * input is shared between a tap handler and a slide handler, with tap given first chance.
 */
package app.gesture.action;

import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.action.BaseAction;
import app.ui.action.ClickAction;
import app.ui.action.SwipeAction;
import app.ui.layout.ViewNode;

public class GestureController implements ActionDispatcher {
    private Map<String, BaseAction> handlers;
    private ViewNode node;
    /**
     * Result of the last tap handler run; never set when there is no ClickAction tap handler, so
     * it then stays false.
     */
    private boolean consumed;

    public GestureController(ViewNode node, Map<String, BaseAction> handlers) {
        this.node = node;
        this.handlers = handlers;
    }

    /**
     * Returns null for a null node, empty text, an empty array or malformed JSON; non-object
     * entries are skipped, and two entries with the same type leave only the later handler.
     */
    public static GestureController create(ViewNode node, String gestureList) {
        if (node == null || TextUtils.isEmpty(gestureList)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(gestureList);
            if (array.length() <= 0) {
                return null;
            }
            Map<String, BaseAction> handlers = new HashMap<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    continue;
                }
                BaseAction action = BaseAction.Factory.create(node.getView().getContext(), node, object, node.getScope());
                if (action != null) {
                    handlers.put(action.getType(), action);
                }
            }
            return new GestureController(node, handlers);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private BaseAction findHandler(String type) {
        if (handlers == null || handlers.isEmpty()) {
            return null;
        }
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        return handlers.get(type);
    }

    private void runActions(String event, List<Rule.Action> actions) {
        if (actions == null || actions.isEmpty()) {
            return;
        }
        for (Rule.Action action : actions) {
            if (action == null) {
                continue;
            }
            // Actions run in list order; an action for which the factory yields no executor is
            // passed over.
            ActionExecutor executor = ActionExecutor.Factory.create(node, event, action);
            if (executor != null) {
                executor.execute();
            }
        }
    }

    @Override
    public void dispatch(ViewNode viewNode, String event, List<Rule.Action> actions) {
        runActions(event, actions);
    }

    public void onTwist() {
        BaseAction action = findHandler("twist");
        if (action != null) {
            action.setListener(this);
            action.execute();
        }
    }

    public void onShake() {
        BaseAction action = findHandler("shake");
        if (action != null) {
            action.setListener(this);
            action.execute();
        }
    }

    public void fireShake() {
        BaseAction action = findHandler("shake");
        if (action != null) {
            action.setListener(this);
            action.execute();
        }
    }

    // A consumed tap takes precedence; otherwise the slide handler gets the event
    public boolean onTouch(MotionEvent event) {
        BaseAction action = findHandler("tap");
        if (action instanceof ClickAction) {
            action.setListener(this);
            consumed = action.execute(event);
        }
        BaseAction swipe = findHandler("slide");
        if (consumed) {
            // The slide still notes where the finger went down, so a drag measures from there.
            if (swipe instanceof SwipeAction && event.getAction() == MotionEvent.ACTION_DOWN) {
                swipe.execute(event);
            }
            return true;
        }
        if (swipe instanceof SwipeAction) {
            swipe.setListener(this);
            return swipe.execute(event);
        } else {
            // With no slide handler the result is the tap's, or false when there is no tap
            // handler.
            return consumed;
        }
    }
}
