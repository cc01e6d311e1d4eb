/*
 * Runnable posted on the main-thread handler that builds a report with ReportFactory, hands it to
 * CrashReporter, then has a ReportSender send. scheduleDelayed posts only when the current process
 * name equals the package name, and still posts if that lookup throws. A failed report is logged,
 * and sending happens on both the success and the logged-failure paths.
 */
package app.crash.upload;

import app.crash.sdk.core.CrashUtils.ExceptionLogger;
import app.crash.sdk.core.CrashUtils.ReportFactory;
import app.crash.sdk.core.SystemInfo;
import app.crash.sdk.core.report.CrashReporter;
import app.crash.sdk.core.report.MainThreadHandler;
import app.crash.sdk.core.sender.ReportSender;

import android.content.Context;

public final class ReportUploadTask implements Runnable {

    private Context context;

    private ReportUploadTask(Context context) {
        this.context = context;
    }

    public static void start(Context context) {
        // A zero delay still goes through the handler, so it runs on a later turn of the main
        // thread.
        scheduleDelayed(context, 0);
    }

    public static void scheduleDelayed(Context context, int millis) {
        try {
            // only the main process schedules the upload
            if (!SystemInfo.getProcessInfo().getProcessName().equals(context.getPackageName())) {
                return;
            }
        } catch (Exception e) {
            // ignore
        }
        // Reached when the names match or when the check threw.
        MainThreadHandler.getHandler().postDelayed(new ReportUploadTask(context), millis);
    }

    @Override
    public void run() {
        try {
            CrashReporter reporter = new CrashReporter(context);
            reporter.report(ReportFactory.create(context));
        } catch (Throwable e) {
            try {
                ExceptionLogger.log(e);
            } catch (Throwable e1) {
                // still send pending reports before propagating
                ReportSender sender = ReportSender.create(MainThreadHandler.getHandler(), context);
                sender.send();
                throw e1;
            }
        }
        // Runs after a successful report or after the failure was logged.
        ReportSender sender = ReportSender.create(MainThreadHandler.getHandler(), context);
        sender.send();
    }
}
