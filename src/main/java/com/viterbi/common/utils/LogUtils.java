/*
 * Writes debug-level lines to the Android log.
 */
package com.viterbi.common.utils;

import android.util.Log;

/** Debug log lines. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String message) {
        // A null message is logged as "null".
        Log.d(tag, String.valueOf(message));
    }
}
