package com.ixrotra.camera30.utils;

import android.content.Context;

public class DimenUtil {
    /** Density-independent pixels to pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
