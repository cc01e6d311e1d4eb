/*
 * Records which activities of the application are created, started, resumed, paused, stopped and
 * destroyed, with wall-clock timestamps, and turns that history into JSON for a crash report. The
 * constructor registers one set of lifecycle callbacks, and those callbacks are the only writers
 * of the tracking fields. toJson reads the latest activity for each callback, plus the alive and
 * finished lists, at the moment it is called. A resume/pause counter drives the foreground flag.
 * collectRunningTasks queries the ActivityManager on its own and shares no state with the
 * callbacks.
 */
package app.crash.assembly;

import app.crash.sdk.core.ActivityNameResolver;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTracker {
    /**
     * Each name/time pair is overwritten by every callback of its kind, so only the most recent
     * activity for that callback is kept.
     */
    private String createdActivity;
    private long createdTime;
    private String startedActivity;
    private long startTime;
    private String resumedActivity;
    private long resumedTime;
    private String pausedActivity;
    private long pausedTime;
    private String stoppedActivity;
    private long stoppedTime;

    /**
     * Parallel lists: index i of the names matches index i of the times, and every add or remove
     * below touches both so they stay aligned.
     */
    private List<String> aliveActivities = new ArrayList<>();
    private List<Long> aliveTimes = new ArrayList<>();

    /**
     * Grows by one entry on every destroy and is never trimmed here.
     */
    private List<String> finishedActivities = new ArrayList<>();
    private List<Long> finishedTimes = new ArrayList<>();

    private Application application;
    private Context context;
    /**
     * When this is null, every callback falls back to the activity's fully qualified class name.
     */
    private static ActivityNameResolver activityNamer;

    /**
     * Net count of resumes minus pauses; inForeground turns false once it reaches zero or below.
     */
    private int resumedCount = 0;
    private boolean inForeground = false;

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity a, Bundle bundle) {
            createdActivity = activityNamer == null ? a.getClass().getName() : activityNamer.resolveName(a);
            createdTime = System.currentTimeMillis();
            aliveActivities.add(createdActivity);
            aliveTimes.add(createdTime);
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            String name = activityNamer == null ? a.getClass().getName() : activityNamer.resolveName(a);
            // indexOf matches the first equal name, so with two live instances of one class the
            // earlier-created entry is removed. A name never recorded as created is still appended
            // to the finished list.
            int pos = aliveActivities.indexOf(name);
            if(pos > -1 && pos < aliveActivities.size()) {
                aliveActivities.remove(pos);
                aliveTimes.remove(pos);
            }
            finishedActivities.add(name);
            finishedTimes.add(System.currentTimeMillis());
        }

        @Override
        public void onActivityPaused(Activity a) {
            pausedActivity = activityNamer == null ? a.getClass().getName() : activityNamer.resolveName(a);
            pausedTime = System.currentTimeMillis();
            // Example: A is resumed (count 1). Opening B pauses A (count 0, so inForeground
            // becomes false), then resumes B (count 1, true again).
            resumedCount -= 1;

            if(resumedCount <= 0) {
                inForeground = false;
            }
        }

        @Override
        public void onActivityResumed(Activity a) {
            resumedActivity = activityNamer == null ?  a.getClass().getName() : activityNamer.resolveName(a);
            resumedTime = System.currentTimeMillis();
            inForeground = true;
            resumedCount += 1;
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity a) {

            startedActivity = activityNamer == null ? a.getClass().getName() : activityNamer.resolveName(a);
            startTime = System.currentTimeMillis();
        }

        @Override
        public void onActivityStopped(Activity a) {
            stoppedActivity = activityNamer == null ? a.getClass().getName() :  activityNamer.resolveName(a);
            stoppedTime = System.currentTimeMillis();
        }
    };

    /**
     * Callbacks are registered only when the given context is itself the Application. Any other
     * context leaves all lifecycle tracking empty, though collectRunningTasks still uses that
     * context.
     */
    ActivityTracker(@NonNull Context context) {
        this.context = context;

        if (context instanceof Application) {
            this.application = (Application) context;
        }

        registerCallbacks();
    }

    /**
     * With a null name, JSONObject.put removes the key, so an activity that was never recorded
     * gives an entry holding only "time" 0.
     */
    private JSONObject buildActivityEntry(String activityName, long activityTime) {
        JSONObject activity = new JSONObject();
        try {
            activity.put("name", activityName);
            activity.put("time", activityTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return activity;
    }

    private JSONArray finishedActivitiesJson() {
        JSONArray result = new JSONArray();
        if (finishedActivities == null || finishedActivities.isEmpty()) {
            return result;
        }

        try {
            // Reads both parallel lists at the same index; any throw ends the loop and keeps the
            // entries already built.
            for (int i = 0; i < finishedActivities.size(); i++) {
                result.put(buildActivityEntry(finishedActivities.get(i), finishedTimes.get(i)));
            }
        } catch (Throwable tb) {
            // intentionally ignored
        }
        return result;
    }

    private JSONArray aliveActivitiesJson() {
        JSONArray array = new JSONArray();
        if (aliveActivities == null || aliveActivities.isEmpty()) {
            return array;
        }

        try {
            for (int i = 0; i < aliveActivities.size(); i++) {
                array.put(buildActivityEntry(aliveActivities.get(i), aliveTimes.get(i)));
            }
        } catch (Throwable tb) {
            // intentionally ignored
        }
        return array;
    }

    private void registerCallbacks() {
        // registerActivityLifecycleCallbacks exists only from API 14 onward, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && this.application != null) {
            this.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public JSONArray collectRunningTasks() {
        JSONArray tasks = new JSONArray();

        try {
            ActivityManager activityManager =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            if (activityManager == null) {
                return tasks;
            }

            // Asks for at most five tasks.
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(5);

            if (runningTasks == null) {
                return tasks;
            }

            for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTasks) {
                // Tasks without a baseActivity are skipped because its package name is read below.
                if (runningTaskInfo != null && runningTaskInfo.baseActivity != null) {
                    try {
                        JSONObject taskJson = new JSONObject();
                        taskJson.put("id", runningTaskInfo.id);
                        taskJson.put("package_name", runningTaskInfo.baseActivity.getPackageName());
                        taskJson.put("description", runningTaskInfo.description);
                        taskJson.put("number_of_activities", runningTaskInfo.numActivities);
                        taskJson.put("number_of_running_activities", runningTaskInfo.numRunning);
                        taskJson.put("topActivity", runningTaskInfo.topActivity.toString());
                        taskJson.put("baseActivity", runningTaskInfo.baseActivity.toString());

                        tasks.put(taskJson);
                    } catch (JSONException e) {
                        // ignored
                    }
                }
            }
        } catch (Exception e) {
            // intentionally ignored
        }
        return tasks;
    }

    /**
     * The five last_* entries always appear, even before any callback has fired. The alive and
     * finished arrays may be empty.
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put("last_create_activity", buildActivityEntry(createdActivity, createdTime));
            result.put("last_start_activity", buildActivityEntry(startedActivity, startTime));
            result.put("last_resume_activity", buildActivityEntry(resumedActivity, resumedTime));
            result.put("last_pause_activity", buildActivityEntry(pausedActivity, pausedTime));
            result.put("last_stop_activity", buildActivityEntry(stoppedActivity, stoppedTime));

            result.put("alive_activities", aliveActivitiesJson());
            result.put("finish_activities", finishedActivitiesJson());
        } catch (JSONException e) {
            // ignored
        }
        return result;
    }

    public boolean isInForeground() {
        return inForeground;
    }
}
