package app.crash.assembly;

import app.crash.sdk.core.AssemblyType;
import app.crash.sdk.core.SystemInfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Assembles Java crash reports: the base fields only. */
class JavaAssembler extends BaseAssembly {

    JavaAssembler(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(AssemblyType.JAVA, context, activityTracker, batteryMonitor);
    }

    /** True when the app is built debuggable; false before SystemInfo has a context. */
    static boolean isDebug() {
        Context context = SystemInfo.getContext();
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
