package app.crash.sdk.core.report;

import app.crash.sdk.core.SystemInfo;
import app.crash.upload.UploadManager;

import android.content.Context;

/** Stores a filled report for the next upload. */
public class CrashReporter {

    public CrashReporter(Context context) {
        if (SystemInfo.getContext() == null) {
            SystemInfo.init(context);
        }
    }

    /** Returns the stored file's name, or null when nothing was stored. */
    public String report(ReportData data) {
        return data == null ? null : UploadManager.getInstance().buildReport(data.toJson());
    }
}
