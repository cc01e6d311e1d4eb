/*
 * Stores one boolean under a fixed key in a private preferences file; setAgreed writes it and
 * isAgreed reads it, as VTBApplication does at start.
 */
package com.viterbi.common.util;

import android.content.Context;

/** Whether the user agreed to the privacy terms, kept in SharedPreferences. */
public final class PrivacyUtils {
    private static final String PREFS = "vtb_privacy";
    private static final String KEY = "agreed";

    private PrivacyUtils() {
    }

    public static boolean isAgreed(Context context) {
        // Returns false until setAgreed has run, so a fresh install counts as not agreed.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, agreed).apply();
    }
}
