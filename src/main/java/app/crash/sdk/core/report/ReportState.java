package app.crash.sdk.core.report;

import android.content.Context;

import org.json.JSONObject;

/**
 * Extra state a report carries: memory, battery and info for ANR reports; process key, last
 * activity and debug flag for custom ones. Fields not set stay null.
 */
public class ReportState {
    private static ReportState instance;

    private Long memory;
    private Integer batteryLevel;
    private JSONObject info;
    private String processKey;
    private String activityName;
    private Boolean debug;

    private ReportState() {
    }

    /** The process-wide state, shared by every caller. */
    public static synchronized ReportState getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    /** A new, empty state. */
    public static ReportState create(Context context) {
        return new ReportState();
    }

    public void setMemory(long memory) {
        this.memory = memory;
    }

    public Long getMemory() {
        return memory;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public void setInfo(JSONObject info) {
        this.info = info;
    }

    public JSONObject getInfo() {
        return info;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public String getProcessKey() {
        return processKey;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public Boolean getDebug() {
        return debug;
    }
}
