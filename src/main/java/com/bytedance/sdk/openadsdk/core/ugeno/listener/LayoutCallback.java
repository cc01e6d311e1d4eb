package com.bytedance.sdk.openadsdk.core.ugeno.listener;

import ugen.template.ui.core.node.Node;

public interface LayoutCallback {

    /**
     * The node is raw-typed, unlike the Node<View> that RenderCallback receives.
     */
    void onLayout(Node childNode);
}
