package com.viterbi.common.base;

import android.app.Application;

import com.viterbi.common.util.PrivacyUtils;

/**
 * Application of the maker's base code. Work that needs the user's consent starts in
 * onPrivacyAgreed: at start when consent was given before, else when the user agrees.
 */
public class VTBApplication extends Application {
    private static VTBApplication instance;
    private boolean privacyAgreed;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (PrivacyUtils.isAgreed(this)) {
            onPrivacyAgreed();
        }
    }

    public void onPrivacyAgreed() {
        privacyAgreed = true;
    }

    public void onPrivacyRefused() {
        privacyAgreed = false;
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }
}
