// Stand-in for the ad SDK's render listener (no registry serves it).
package com.bytedance.sdk.openadsdk.core.render;

public interface RenderListener {

    void onRenderSuccess(long time);

    void onRenderFail(int code, String msg);
}
