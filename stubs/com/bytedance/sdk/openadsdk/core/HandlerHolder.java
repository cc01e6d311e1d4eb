// Stand-in for the ad SDK's HandlerHolder (no registry serves it): a Handler on the main looper.
package com.bytedance.sdk.openadsdk.core;

import android.os.Handler;
import android.os.Looper;

public class HandlerHolder {

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
