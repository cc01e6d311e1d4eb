/*
 * Launcher view contract; its toMain moves the app from startup into the main screen.
 */
package com.ixrotra.camera30.ui.mime.launcher;

public interface LauncherView extends com.viterbi.common.base.IBaseView {
    void toMain();
}
