package com.bytedance.sdk.openadsdk.core.ugeno.listener;

import app.ui.layout.ViewNode;

public interface LayoutCallback {

    /**
     * The node is raw-typed, unlike the ViewNode<View> that RenderCallback receives.
     */
    void onLayout(ViewNode childNode);
}
