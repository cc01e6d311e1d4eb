package com.bytedance.sdk.openadsdk.core.ugeno.listener;

import ugen.template.ui.core.node.Node;

import android.view.View;

/**
 * Failures arrive from UGenoRender with code -1 and an empty message.
 */
public interface RenderCallback {

    void onSuccess(Node<View> node);

    void onError(int error, String msg);
}
