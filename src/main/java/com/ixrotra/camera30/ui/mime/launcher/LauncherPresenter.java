/*
 * Launcher presenter contract; the activity calls onPermissionGranted once consent exists, either
 * from the stored flag or from the dialog.
 */
package com.ixrotra.camera30.ui.mime.launcher;

public interface LauncherPresenter extends com.viterbi.common.base.IBasePresenter {
    void onPermissionGranted();
}
