/*
 * Stand-in for com.xinlan.imageeditlibrary (image edit library), which no registry serves: the
 * loading dialog that the beauty screen shows while it works.
 */
package com.xinlan.imageeditlibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    /** A dialog with a spinner and the message titleId; canCancel lets back dismiss it. */
    public static Dialog getLoadingDialog(Context context, int titleId, boolean canCancel) {
        Dialog dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(titleId);
        message.setPadding(pad, 0, 0, 0);
        box.addView(message);
        dialog.setContentView(box);
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
