package app.crash.upload;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Posts reports to the collector. Its base address is the system property app.crash.server
 * (for example http://127.0.0.1:8080); without it nothing is sent and every post gives -1.
 */
public final class ReportClient {
    public static final String SERVER_PROPERTY = "app.crash.server";
    private static final int TIMEOUT_MS = 10_000;

    private ReportClient() {
    }

    /** The process key and the time, so each report of a process has its own key. */
    public static String buildKey(String processKey) {
        return processKey + "_" + System.currentTimeMillis();
    }

    public static String getCrashUrl() {
        String base = base();
        return base == null ? null : base + "/crash";
    }

    public static String getUploadUrl() {
        String base = base();
        return base == null ? null : base + "/upload";
    }

    private static String base() {
        String base = System.getProperty(SERVER_PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            return null;
        }
        base = base.trim();
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /** Posts straight to the crash address. */
    public static UploadResult post(String key, String body) {
        return post(getCrashUrl(), key, body);
    }

    /**
     * A 2xx answer gives code 0 (with the answer's JSON, if any); another status gives that
     * status; no address or a failure to connect gives -1.
     */
    public static UploadResult post(String url, String key, String body) {
        UploadRequest request = new UploadRequest.Builder()
                .setKey(key)
                .setBytes(body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8))
                .setEnabled(url != null)
                .build();
        if (!request.isEnabled()) {
            return new UploadResult(-1, "no " + SERVER_PROPERTY + " address");
        }
        HttpURLConnection conn = null;
        try {
            String target = url + "?key=" + URLEncoder.encode(String.valueOf(request.getKey()), "UTF-8");
            conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            conn.setFixedLengthStreamingMode(request.getBytes().length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(request.getBytes());
            }
            int status = conn.getResponseCode();
            if (status < 200 || status >= 300) {
                return new UploadResult(status, conn.getResponseMessage());
            }
            return new UploadResult(0, parse(conn.getInputStream()));
        } catch (IOException | RuntimeException e) {
            return new UploadResult(-1, e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static JSONObject parse(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream is = in) {
            byte[] chunk = new byte[4096];
            for (int n; (n = is.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
        }
        try {
            return new JSONObject(buf.toString("UTF-8"));
        } catch (JSONException e) {
            return null;
        }
    }
}
