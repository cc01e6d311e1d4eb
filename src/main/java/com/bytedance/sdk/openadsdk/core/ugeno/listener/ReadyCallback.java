package com.bytedance.sdk.openadsdk.core.ugeno.listener;

import ugen.template.ui.core.node.Node;

public interface ReadyCallback {

    /**
     * Receives the root node, raw-typed like LayoutCallback's.
     */
    void onReady(Node rootNode);
}
