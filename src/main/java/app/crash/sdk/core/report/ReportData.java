package app.crash.sdk.core.report;

import org.json.JSONException;
import org.json.JSONObject;

/** A crash report being filled: its JSON plus the state an assembler attached. */
public class ReportData {
    private final JSONObject json = new JSONObject();
    private ReportState state;

    /** A null value removes the key, as in JSONObject. */
    public ReportData put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad report value for " + key, e);
        }
        return this;
    }

    public void setState(ReportState state) {
        this.state = state;
    }

    public ReportState getState() {
        return state;
    }

    public JSONObject toJson() {
        return json;
    }
}
