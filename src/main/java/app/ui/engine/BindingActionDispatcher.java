/*
 * Forwards both kinds of event to one wrapped dispatcher, behind an enabled flag that starts true.
 * The config and default data are never passed on; they only appear in the debug log line for
 * onEvent.
 */
package app.ui.engine;

import app.gesture.action.Rule;
import app.ui.layout.ViewNode;

import android.util.Log;

import org.json.JSONObject;

/**
 * Wraps the caller's dispatcher: events reach it only while enabled, and are logged in debug mode.
 */
public class BindingActionDispatcher implements ActionDispatcher {
    private final ActionDispatcher target;
    private JSONObject defaultData;
    private JSONObject config;
    private boolean enabled = true;
    private boolean debugMode;

    public BindingActionDispatcher(ActionDispatcher target) {
        this.target = target;
    }

    public void setDefaultData(JSONObject defaultData) {
        this.defaultData = defaultData;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }

    /**
     * Events are not queued: while disabled, or with a null target, each one is dropped, and
     * turning the flag back on does not replay them.
     */
    @Override
    public void onNativeEvent(NativeEvent event, Outcome outcome, Extra extra) {
        if (debugMode) {
            // A null event is tolerated here; the log shows "null" rather than calling
            // getEventType on it.
            Log.d("BindingDispatcher", "native event " + (event == null ? null : event.getEventType()));
        }
        if (enabled && target != null) {
            target.onNativeEvent(event, outcome, extra);
        }
    }

    @Override
    public void onEvent(ViewNode node, String trigger, Rule.Action action) {
        if (debugMode) {
            Log.d("BindingDispatcher", "event " + trigger + " " + action + " config " + config + " data " + defaultData);
        }
        if (enabled && target != null) {
            target.onEvent(node, trigger, action);
        }
    }
}
