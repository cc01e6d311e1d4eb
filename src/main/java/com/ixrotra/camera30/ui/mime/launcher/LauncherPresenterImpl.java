package com.ixrotra.camera30.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/** Once the terms are accepted, the launcher goes on to the main screen. */
public class LauncherPresenterImpl extends BasePresenter<LauncherView> implements LauncherPresenter {
    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void onPermissionGranted() {
        view.toMain();
    }
}
