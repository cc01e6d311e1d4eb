/*
 * Outcome of an upload: a numeric code where zero means success, plus a message or a JSON body
 * depending on the constructor used.
 */
package app.crash.upload;

import org.json.JSONObject;

public class UploadResult {

    private final int code;
    private String message;
    private JSONObject body;

    public UploadResult(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public UploadResult(int code, Throwable e) {
        this.code = code;
        // A null throwable leaves the message null.
        if (e != null) {
            this.message = e.getMessage();
        }
    }

    public UploadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public UploadResult(int code, JSONObject body) {
        this.code = code;
        this.body = body;
    }
}
