package app.crash.sdk.core;

import app.crash.assembly.BatteryMonitor;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

/**
 * What the crash library knows about its process: the application context, the process (one
 * random key per process and its name), total memory, battery level and the last resumed activity.
 * init is called by CrashContextAssembly; a later init with another context replaces the first.
 */
public final class SystemInfo {
    private static final ProcessInfo PROCESS = new ProcessInfo();
    private static final LastActivity LAST_ACTIVITY = new LastActivity();
    private static final Memory MEMORY = new Memory();
    private static volatile Context context;
    private static BatteryMonitor battery;
    private static Application tracked;

    private SystemInfo() {
    }

    public static synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app == context) {
            return;
        }
        context = app;
        battery = null;
        if (app instanceof Application && app != tracked) {
            tracked = (Application) app;
            tracked.registerActivityLifecycleCallbacks(LAST_ACTIVITY);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static ProcessInfo getProcessInfo() {
        return PROCESS;
    }

    public static Memory memory() {
        return MEMORY;
    }

    /** The battery monitor of this process, registered on first use. */
    public static synchronized BatteryMonitor battery() {
        if (battery == null) {
            battery = new BatteryMonitor(context);
        }
        return battery;
    }

    public static LastActivity getLastActivity() {
        return LAST_ACTIVITY;
    }

    public static final class ProcessInfo {
        private final String key = UUID.randomUUID().toString();

        /** Random, fixed for the life of the process. */
        public String getKey() {
            return key;
        }

        public String getProcessName() {
            return ProcessNameHelper.processName(context);
        }
    }

    public static final class Memory {
        /** Total device memory in bytes, 0 when unknown. */
        public long getTotal() {
            ActivityManager am = context == null ? null
                    : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return 0;
            }
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            return info.totalMem;
        }
    }

    /** Follows resumes; getName is the class name of the last resumed activity, or null. */
    public static final class LastActivity implements Application.ActivityLifecycleCallbacks {
        private volatile String name;

        public String getName() {
            return name;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            name = activity.getClass().getName();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
