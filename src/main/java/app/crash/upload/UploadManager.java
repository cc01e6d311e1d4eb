/*
 * Lazily created singleton bound to SystemInfo's context that stores and sends crash JSON.
 * buildReport only saves the JSON under the report type with the upload URL and returns the stored
 * name. upload saves under the ANR type with the crash URL, tags the JSON as a direct upload,
 * posts it on the calling thread and deletes the stored file on success. uploadAsync only posts,
 * on TaskRunner, without storing. All three skip null or empty JSON.
 */
package app.crash.upload;

import app.crash.sdk.core.CrashUtils.ReportParams;
import app.crash.sdk.core.CrashUtils.ReportStore;
import app.crash.sdk.core.CrashUtils.TaskRunner;
import app.crash.sdk.core.SystemInfo;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadManager {

    @SuppressLint("StaticFieldLeak")
    private static volatile UploadManager instance;
    private volatile Context context;

    private UploadManager(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager(SystemInfo.getContext());
        }
        return instance;
    }

    /**
     * only store report in file system
     */
    @Nullable
    public String buildReport(JSONObject json) {
        if (json == null || json.length() <= 0) {
            return null;
        }
        try {
            // The key comes from the current process key through ReportClient.buildKey.
            String key = ReportClient.buildKey(SystemInfo.getProcessInfo().getKey());
            return ReportStore.save(ReportParams.getDirectory(context), ReportParams.getReportType(), key, json, ReportClient.getUploadUrl());
        } catch (Throwable e) {
            // ignore
            return null;
        }
    }

    public void upload(JSONObject json) {
        if (json == null || json.length() <= 0) {
            return;
        }
        try {
            String key = ReportClient.buildKey(SystemInfo.getProcessInfo().getKey());
            String name = ReportStore.save(ReportParams.getDirectory(context), ReportParams.getAnrType(), key, json, ReportClient.getCrashUrl());
            // The tag is added after the save call, just before posting.
            json.put("upload_scene", "direct");
            UploadResult result = ReportClient.post(key, json.toString());
            if (result.isSuccess()) {
                // When the post fails the stored file is left in place.
                ReportStore.delete(name);
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    public void uploadAsync(final JSONObject json) {
        if (json == null || json.length() == 0) {
            return;
        }
        // The caller's JSON object is modified and read on the TaskRunner thread.
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                String key = ReportClient.buildKey(SystemInfo.getProcessInfo().getKey());
                try {
                    json.put("upload_scene", "direct");
                } catch (JSONException e) {
                    // A failed tag is only printed; the post still goes ahead.
                    e.printStackTrace();
                }
                // The post result is not checked and nothing is stored.
                ReportClient.post(key, json.toString());
            }
        });

    }


}
