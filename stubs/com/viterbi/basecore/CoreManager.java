/*
 * Stand-in for the maker's ad core (com.viterbi.basecore), which no registry serves. Callbacks run
 * at once and nothing is shown; only the personalised-recommendation switch is real, stored in
 * SharedPreferences.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final String PREFS = "vtb_core";
    private static final String KEY_RECOMMEND = "personal_recommend";
    private static final CoreManager INSTANCE = new CoreManager();

    public interface InitCallback {
        void onInitComplete();
    }

    public interface SplashCallback {
        void onSplashFinished();
    }

    public interface OnCheckListener {
        void onPass();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, InitCallback callback) {
        callback.onInitComplete();
    }

    /** No splash to show: finishes at once. */
    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onSplashFinished();
    }

    public boolean shouldInterceptTouch() {
        return false;
    }

    public void onMainCreated(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showForType(Activity activity, ShowType type) {
    }

    public void attach(Activity activity) {
    }

    /** Nothing to check: passes at once. */
    public void runWithCheck(Activity activity, OnCheckListener listener) {
        listener.onPass();
    }

    /** Personalised recommendation on or off (default on). */
    public boolean lI丨lii(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_RECOMMEND, true);
    }

    public void ll丨L1ii(Context context, boolean on) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_RECOMMEND, on).apply();
    }
}
