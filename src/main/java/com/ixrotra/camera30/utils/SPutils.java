/*
 * Keeps the app's settings in one static SharedPreferences file. init must run once, for example
 * at app start, before any get or put; until then prefs is null and every accessor throws
 * NullPointerException.
 */
package com.ixrotra.camera30.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** One SharedPreferences file, opened by init, for the app's settings. */
public final class SPutils {
    private static SharedPreferences prefs;

    private SPutils() {
    }

    public static void init(Context context, String name) {
        // The application context is used so the static field never keeps an activity alive.
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but the new value is in memory at once, so a
        // getString right after sees it.
        prefs.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
