/*
 * Robolectric tests for the crash-context assembly. init wires the application into SystemInfo, a
 * battery receiver and an activity tracker, and assemble then fills a ReportData according to the
 * AssemblyType. CrashContextAssembly keeps a static instance, so setUp clears it before each test
 * and init runs against that test's Application. The later tests drive ActivityTracker and
 * BatteryMonitor directly, feeding them activity lifecycles, fake running tasks and a sticky
 * battery broadcast.
 */
package app.crash.assembly;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.crash.sdk.core.AssemblyType;
import app.crash.sdk.core.SystemInfo;
import app.crash.sdk.core.report.ReportData;
import app.crash.sdk.core.report.ReportState;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CrashContextAssemblyTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The singleton field is private, so it is cleared through reflection; otherwise
        // getInstance would hand back an assembly bound to an earlier test's context.
        Field f = CrashContextAssembly.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null); // each test has a new Application
    }

    /**
     * Posts a sticky ACTION_BATTERY_CHANGED so that a receiver registered later still gets it;
     * level 45 of scale 50 is expected back as 45 * 100 / 50 = 90.
     */
    private void sendBattery(int level, int scale) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale));
    }

    @Test
    public void initRegistersTrackerAndBatteryAndSetsSystemInfo() throws Exception {
        // Calling getInstance before init must throw IllegalArgumentException with exactly this
        // message.
        try {
            CrashContextAssembly.getInstance();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("CrashContextAssembly not init", e.getMessage());
        }
        CrashContextAssembly.init(app);
        assertSame(app, SystemInfo.getContext());
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)));
        // A resumed activity lets the tracker record it as the last resumed one, which then
        // appears under activity_trace.
        Robolectric.buildActivity(Activity.class).setup();
        JSONObject trace = CrashContextAssembly.getInstance()
                .assemble(AssemblyType.JAVA, new ReportData()).toJson().getJSONObject("activity_trace");
        assertEquals(Activity.class.getName(), trace.getJSONObject("last_resume_activity").getString("name"));
    }

    @Test
    public void javaReportHasBaseFieldsAndNullTypeLeavesReportAlone() throws Exception {
        // Sent before init, so the battery monitor finds the sticky value when it registers.
        sendBattery(45, 50);
        CrashContextAssembly.init(app);
        Robolectric.buildActivity(Activity.class).setup();
        JSONObject json = CrashContextAssembly.getInstance().assemble(AssemblyType.JAVA, new ReportData()).toJson();
        assertEquals("JAVA", json.getString("crash_type"));
        assertTrue(json.getBoolean("is_foreground"));
        assertEquals(90, json.getInt("battery"));
        // Robolectric reports no running tasks here, so the array is present but empty.
        assertEquals(0, json.getJSONArray("running_tasks").length());
        assertEquals(1, json.getJSONObject("activity_trace").getJSONArray("alive_activities").length());

        ReportData untouched = new ReportData();
        // A null type returns the same ReportData object without adding a single key.
        assertSame(untouched, CrashContextAssembly.getInstance().assemble(null, untouched));
        assertEquals(0, untouched.toJson().length());
    }

    @Test
    public void anrReportAddsMemoryBatteryInfoAndProcessName() throws Exception {
        sendBattery(45, 50);
        ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
        mem.totalMem = 4096;
        // The shadow's memory info is what an ANR report puts into state.memory.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mem);
        CrashContextAssembly.init(app);
        ReportData data = CrashContextAssembly.getInstance().assemble(AssemblyType.ANR, new ReportData());
        JSONObject json = data.toJson();
        assertEquals("ANR", json.getString("crash_type"));
        assertEquals(app.getPackageName(), json.getString("process_name"));
        JSONObject state = json.getJSONObject("state");
        assertEquals(4096, state.getLong("memory"));
        assertEquals(90, state.getInt("battery"));
        assertEquals("ANR", state.getJSONObject("info").getString("type"));
        assertTrue(state.getJSONObject("info").getString("main_thread_stack").length() > 0);
        // ANR reports carry the process-wide ReportState instance, unlike the CUSTOM_JAVA case
        // below, which gets a separate one.
        assertSame(ReportState.getInstance(app), data.getState());
    }

    @Test
    public void customJavaReportCarriesProcessKeyLastActivityAndDebugFlag() {
        CrashContextAssembly.init(app);
        Robolectric.buildActivity(Activity.class).setup();
        ReportState state = CrashContextAssembly.getInstance()
                .assemble(AssemblyType.CUSTOM_JAVA, new ReportData()).getState();
        assertEquals(SystemInfo.getProcessInfo().getKey(), state.getProcessKey());
        assertEquals(Activity.class.getName(), state.getActivityName());
        // getDebug yields a Boolean, and here it is FALSE rather than null.
        assertEquals(Boolean.FALSE, state.getDebug());
        assertNotSame(state, ReportState.getInstance(app));
    }

    @Test
    public void trackerFollowsLifecycle() throws Exception {
        // Created before the activity is built, so the activity's lifecycle callbacks reach it.
        ActivityTracker tracker = new ActivityTracker(app);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        String name = Activity.class.getName();
        JSONObject json = tracker.toJson();
        assertTrue(tracker.isInForeground());
        assertEquals(name, json.getJSONObject("last_resume_activity").getString("name"));
        assertEquals(name, json.getJSONArray("alive_activities").getJSONObject(0).getString("name"));

        // Pausing alone takes the app out of the foreground; the activity stays alive until
        // destroy moves it into finish_activities.
        controller.pause();
        assertFalse(tracker.isInForeground());
        controller.stop().destroy();
        json = tracker.toJson();
        assertEquals(0, json.getJSONArray("alive_activities").length());
        assertEquals(name, json.getJSONArray("finish_activities").getJSONObject(0).getString("name"));
    }

    @Test
    public void runningTasksStopAtATaskWithoutTopActivity() throws Exception {
        ActivityManager.RunningTaskInfo full = new ActivityManager.RunningTaskInfo();
        full.id = 7;
        full.baseActivity = new ComponentName(app, "a.Base");
        full.topActivity = new ComponentName(app, "a.Top");
        ActivityManager.RunningTaskInfo broken = new ActivityManager.RunningTaskInfo();
        broken.baseActivity = full.baseActivity;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Arrays.asList(full, broken, full));
        JSONArray tasks = new ActivityTracker(app).collectRunningTasks();
        assertEquals(1, tasks.length());
        JSONObject only = tasks.getJSONObject(0);
        assertEquals(7, only.getInt("id"));
        assertEquals(full.topActivity.toString(), only.getString("topActivity"));
    }

    @Test
    public void batteryLevelComesFromStickyBroadcast() {
        sendBattery(45, 50);
        BatteryMonitor monitor = new BatteryMonitor(app);
        // Idling the main looper lets the sticky broadcast reach the monitor's receiver before the
        // level is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(90, monitor.getBatteryLevel());
    }
}
