/*
 * Tries Application.getProcessName on Android P and later, then falls back to scanning
 * ActivityManager's running processes for the entry whose pid matches this process.
 */
package app.crash.sdk.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/** Finds the name of the running process; null when it cannot be told. */
public final class ProcessNameHelper {
    private ProcessNameHelper() {
    }

    public static String processName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            // An empty name counts as unknown, so the ActivityManager lookup still runs.
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or list skips the scan and ends in null.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                if (p.pid == pid) {
                    return p.processName;
                }
            }
        }
        // Also reached when no listed entry carries this pid.
        return null;
    }
}
