/*
 * Binding adapter: a TextView that sets drawableB_w and drawableB_h in layout XML gets
 * setDrawableBounds called with both values.
 */
package com.ixrotra.camera30.ui.mime.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;

public class DrawableBoundsBinding {

    // Resizes the bottom compound drawable to the given size in dp
    @BindingAdapter({"drawableB_w", "drawableB_h"})
    public static void setDrawableBounds(TextView textView, int width_dip, int height_dip) {
        // Values are converted from dp to pixels by screen density; at density 2, 24 dp becomes 48
        // px.
        int width = ConvertUtils.dp2px(width_dip);
        int height = ConvertUtils.dp2px(height_dip);
        Drawable[] drawables = textView.getCompoundDrawables();
        // Index 3 of the compound drawables array is the bottom drawable; the order is left, top,
        // right, bottom.
        drawables[3].setBounds(0, 0, width, height);
        // setCompoundDrawables keeps the bounds set above instead of using each drawable's
        // intrinsic size.
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
