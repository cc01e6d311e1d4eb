/*
 * Reports a render outcome: the built view node, or an error code and message.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.listener;

import app.ui.layout.ViewNode;

import android.view.View;

public interface RenderCallback {

    void onSuccess(ViewNode<View> node);

    void onError(int error, String msg);
}
