package app.crash.sdk.core;

import app.crash.assembly.CrashContextAssembly;
import app.crash.sdk.core.report.ReportData;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Small services of the crash library: logging, report creation, report files and a worker. */
public final class CrashUtils {
    private CrashUtils() {
    }

    public static final class ExceptionLogger {
        private ExceptionLogger() {
        }

        public static void log(Throwable e) {
            Log.w("CrashReport", "crash report step failed", e);
        }
    }

    public static final class ReportFactory {
        private ReportFactory() {
        }

        /** A JAVA report of the current state; initialises CrashContextAssembly if needed. */
        public static ReportData create(Context context) {
            CrashContextAssembly.init(context);
            return CrashContextAssembly.getInstance().assemble(AssemblyType.JAVA, new ReportData());
        }
    }

    public static final class ReportParams {
        private ReportParams() {
        }

        /** Stored reports live in files/crash. */
        public static File getDirectory(Context context) {
            return new File(context.getFilesDir(), "crash");
        }

        public static String getReportType() {
            return "java";
        }

        public static String getAnrType() {
            return "anr";
        }
    }

    /**
     * One file per report: a JSON object with the type, the key, the address to send it to and
     * the report itself. ReportSender reads them back.
     */
    public static final class ReportStore {
        private ReportStore() {
        }

        public static String save(File dir, String type, String key, JSONObject json, String url)
                throws IOException, JSONException {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            JSONObject stored = new JSONObject();
            stored.put("type", type);
            stored.put("key", key);
            stored.putOpt("url", url);
            stored.put("report", json);
            File file = new File(dir, type + "_" + System.currentTimeMillis() + "_"
                    + UUID.randomUUID().toString().substring(0, 8) + ".json");
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(stored.toString().getBytes(StandardCharsets.UTF_8));
            }
            return file.getAbsolutePath();
        }

        public static boolean delete(String name) {
            return name != null && new File(name).delete();
        }
    }

    /** Runs tasks one after another on a single background thread. */
    public static final class TaskRunner {
        private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "crash-report-worker");
            t.setDaemon(true);
            return t;
        });

        private TaskRunner() {
        }

        public static void execute(Runnable task) {
            WORKER.execute(task);
        }
    }
}
