package app.crash.sdk.core.sender;

import app.crash.sdk.core.CrashUtils.ExceptionLogger;
import app.crash.sdk.core.CrashUtils.ReportParams;
import app.crash.sdk.core.CrashUtils.ReportStore;
import app.crash.sdk.core.CrashUtils.TaskRunner;
import app.crash.upload.ReportClient;

import android.content.Context;
import android.os.Handler;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Sends every stored report, on the worker thread, to the address stored with it. A report is
 * deleted once the collector answers with success; any other outcome leaves it queued.
 */
public final class ReportSender {
    private final Context context;

    private ReportSender(Context context) {
        this.context = context;
    }

    /** The handler is the caller's; sending runs on TaskRunner and posts nothing back to it. */
    public static ReportSender create(Handler handler, Context context) {
        return new ReportSender(context);
    }

    public void send() {
        final File[] files = ReportParams.getDirectory(context).listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                for (File file : files) {
                    try {
                        JSONObject stored = new JSONObject(
                                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                        String body = stored.getJSONObject("report").toString();
                        if (ReportClient.post(stored.optString("url", null), stored.optString("key"), body).isSuccess()) {
                            ReportStore.delete(file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        ExceptionLogger.log(e);
                    }
                }
            }
        });
    }
}
