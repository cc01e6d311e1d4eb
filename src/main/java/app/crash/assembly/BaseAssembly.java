package app.crash.assembly;

import app.crash.sdk.core.ActivityNameResolver;
import app.crash.sdk.core.AssemblyType;
import app.crash.sdk.core.report.ReportData;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the context every report type shares: the crash type, the activity trace, the running
 * tasks, the foreground flag and the battery level. Subclasses add their own state on top.
 */
abstract class BaseAssembly {
    protected final Context context;
    protected final Application application;
    protected final AssemblyInfo assemblyInfo;
    protected ActivityNameResolver activityNamer;
    private final AssemblyType type;
    private final ActivityTracker activityTracker;
    private final BatteryMonitor batteryMonitor;

    BaseAssembly(AssemblyType type, Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        this.type = type;
        this.context = context;
        this.application = context instanceof Application
                ? (Application) context : (Application) context.getApplicationContext();
        this.assemblyInfo = new AssemblyInfo(type);
        this.activityTracker = activityTracker;
        this.batteryMonitor = batteryMonitor;
    }

    public ReportData fillReport(ReportData data) {
        data.put("crash_type", type.name());
        data.put("activity_trace", activityTracker.toJson());
        data.put("running_tasks", activityTracker.collectRunningTasks());
        data.put("is_foreground", activityTracker.isInForeground());
        data.put("battery", batteryMonitor.getBatteryLevel());
        return data;
    }

    /** What the process looks like when a report is filled: type, pid and the main thread's stack. */
    static final class AssemblyInfo {
        private final AssemblyType type;

        AssemblyInfo(AssemblyType type) {
            this.type = type;
        }

        JSONObject getInfo() {
            JSONObject info = new JSONObject();
            StringBuilder stack = new StringBuilder();
            for (StackTraceElement e : Looper.getMainLooper().getThread().getStackTrace()) {
                stack.append(e).append('\n');
            }
            try {
                info.put("type", type.name());
                info.put("pid", Process.myPid());
                info.put("main_thread_stack", stack.toString());
            } catch (JSONException e) {
                // keys are non-null, so put does not throw
            }
            return info;
        }
    }
}
