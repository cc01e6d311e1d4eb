package app.ui.engine;

import app.ui.layout.ViewNode;

import org.json.JSONObject;

/**
 * An event raised by a widget itself, with its type, the node it came from and its parameters.
 */
public class NativeEvent {
    private int eventType;
    private ViewNode source;
    private JSONObject params;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setSource(ViewNode source) {
        this.source = source;
    }

    public JSONObject getParams() {
        return params;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }
}
