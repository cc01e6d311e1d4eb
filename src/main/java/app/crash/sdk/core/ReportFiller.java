package app.crash.sdk.core;

import app.crash.sdk.core.report.ReportData;
import app.crash.sdk.core.report.ReportState;

import org.json.JSONException;
import org.json.JSONObject;

/** Copies the fields a ReportState holds into the report, under "state". */
public final class ReportFiller {
    private ReportFiller() {
    }

    /**
     * Unset fields are left out. The resolver names activities for callers that have one; the
     * state already carries names, so it is not needed here and may be null.
     */
    public static void fill(ReportData data, ReportState state, ActivityNameResolver resolver) {
        if (data == null || state == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.putOpt("memory", state.getMemory());
            json.putOpt("battery", state.getBatteryLevel());
            json.putOpt("info", state.getInfo());
            json.putOpt("process_key", state.getProcessKey());
            json.putOpt("activity_name", state.getActivityName());
            json.putOpt("debug", state.getDebug());
        } catch (JSONException e) {
            // putOpt only throws for non-finite numbers, which the state never holds
        }
        data.put("state", json);
    }
}
