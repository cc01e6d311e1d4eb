/*
 * Robolectric tests for UploadManager and ReportUploadTask against a local CrashCollector, whose
 * address reaches the client through the ReportClient.SERVER_PROPERTY system property. buildReport
 * stores a report file in the report directory together with its upload address. upload sends one
 * report to /crash and removes the stored file when the server answers with code zero. uploadAsync
 * posts from a worker thread, and the start task sends stored reports plus a fresh one to /upload,
 * from the main process only. Both singletons are reset before each test, and the server and
 * property are cleared afterwards.
 */
package app.crash.upload;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.crash.assembly.CrashContextAssembly;
import app.crash.collector.CrashCollector;
import app.crash.sdk.core.CrashUtils.ReportParams;

import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class UploadManagerTest {
    private Application app;
    private CrashCollector collector;
    private File dir;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Both classes keep a static instance; clearing them keeps the previous test's Application
        // from leaking in.
        for (Class<?> c : new Class<?>[] {CrashContextAssembly.class, UploadManager.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null); // each test has a new Application
        }
        collector = CrashCollector.start();
        System.setProperty(ReportClient.SERVER_PROPERTY, collector.baseUrl());
        CrashContextAssembly.init(app);
        dir = ReportParams.getDirectory(app);
    }

    @After
    public void tearDown() {
        collector.close();
        System.clearProperty(ReportClient.SERVER_PROPERTY);
    }

    /**
     * Polls every 20 ms for at most 250 rounds, about 5 seconds, then asserts once more, so
     * asynchronous posts have time to land without hanging the run.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private int stored() {
        // File.list returns null when the directory does not exist yet, and that counts as nothing
        // stored.
        String[] names = dir.list();
        return names == null ? 0 : names.length;
    }

    @Test
    public void buildReportStoresFileWithUploadAddress() throws Exception {
        String name = UploadManager.getInstance().buildReport(new JSONObject().put("a", 1));
        File file = new File(name);
        assertEquals(dir, file.getParentFile());
        JSONObject stored = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals(collector.baseUrl() + "/upload", stored.getString("url"));
        assertEquals(1, stored.getJSONObject("report").getInt("a"));

        // Null and empty reports give null and write no file, so only the first report remains on
        // disk.
        assertNull(UploadManager.getInstance().buildReport(null));
        assertNull(UploadManager.getInstance().buildReport(new JSONObject()));
        assertEquals(1, stored());
    }

    @Test
    public void uploadPostsToCrashAddressAndDeletesOnCodeZero() throws Exception {
        UploadManager.getInstance().upload(new JSONObject().put("a", 1));
        assertEquals(1, collector.received().size());
        // A direct upload goes to /crash, not to the /upload address that buildReport stores, and
        // is tagged upload_scene=direct.
        assertEquals("/crash", collector.received().get(0).path);
        JSONObject body = new JSONObject(collector.received().get(0).body);
        assertEquals("direct", body.getString("upload_scene"));
        assertEquals(1, body.getInt("a"));
        assertEquals(0, stored());
    }

    @Test
    public void uploadKeepsFileOnErrorStatusNoAddressOrNoServer() throws Exception {
        // A 500 answer leaves the report file on disk.
        collector.answerStatus(500);
        UploadManager.getInstance().upload(new JSONObject().put("a", 1));
        assertEquals(1, collector.received().size());
        assertEquals(1, stored());

        // With the property cleared, post reports failure and upload stores the report as well.
        System.clearProperty(ReportClient.SERVER_PROPERTY);
        assertFalse(ReportClient.post("k", "{}").isSuccess());
        UploadManager.getInstance().upload(new JSONObject().put("a", 2));
        assertEquals(2, stored());

        // Starting and then closing a collector gives an address with nothing listening, so the
        // post fails and a third file is kept; the live collector still holds only the first
        // request.
        CrashCollector gone = CrashCollector.start();
        gone.close();
        System.setProperty(ReportClient.SERVER_PROPERTY, gone.baseUrl());
        UploadManager.getInstance().upload(new JSONObject().put("a", 3));
        assertEquals(3, stored());
        assertEquals(1, collector.received().size());
    }

    @Test
    public void uploadAsyncPostsOnWorkerWithoutStoring() throws Exception {
        UploadManager.getInstance().uploadAsync(new JSONObject().put("a", 1));
        await(() -> collector.received().size() == 1);
        assertEquals("/crash", collector.received().get(0).path);
        assertEquals("direct", new JSONObject(collector.received().get(0).body).getString("upload_scene"));
        assertEquals(0, stored());
    }

    @Test
    public void uploadAtStartSendsCurrentAndStoredReports() throws Exception {
        UploadManager.getInstance().buildReport(new JSONObject().put("pending", true));
        // In a process whose name ends in :remote the start task uploads nothing, so the pending
        // file stays.
        ShadowApplication.setProcessName(app.getPackageName() + ":remote");
        ReportUploadTask.start(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, stored()); // only the main process uploads

        ShadowApplication.setProcessName(app.getPackageName());
        // The delayed task does not run before the full 500 ms: at 499 ms the file is still there.
        ReportUploadTask.scheduleDelayed(app, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(1, stored());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // The upload completes asynchronously, so the loop waits for both posts and for the
        // directory to empty.
        await(() -> collector.received().size() == 2 && stored() == 0);
        StringBuilder bodies = new StringBuilder();
        for (CrashCollector.Request r : collector.received()) {
            assertEquals("/upload", r.path);
            bodies.append(r.body);
        }
        // One body is the stored pending report, the other a fresh JAVA report built when the task
        // runs.
        assertTrue(bodies.toString().contains("\"pending\":true"));
        assertTrue(bodies.toString().contains("\"crash_type\":\"JAVA\""));
    }
}
