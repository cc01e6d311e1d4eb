/*
 * Declares a single hook, onReady, that receives a root ViewNode.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.listener;

import app.ui.layout.ViewNode;

public interface ReadyCallback {

    void onReady(ViewNode rootNode);
}
