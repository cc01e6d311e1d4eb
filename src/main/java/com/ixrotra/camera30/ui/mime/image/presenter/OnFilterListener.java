/*
 * Callback that reports a tapped filter preview's position and name.
 */
package com.ixrotra.camera30.ui.mime.image.presenter;

public interface OnFilterListener {
    void onFilter(int position,String filterName);
}
