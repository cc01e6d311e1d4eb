/*
 * Builds an AlertDialog with an optional title, a message and two buttons whose clicks forward to
 * the listener; closing it by back or outside tap also reports cancel.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** A title, a message and OK / cancel, reported to the OnConfirmListener. */
public class ConfirmDialog extends AlertDialog {
    public interface OnConfirmListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnConfirmListener listener) {
        super(context);
        // A null or empty title leaves the dialog untitled.
        if (title != null && !title.isEmpty()) {
            setTitle(title);
        }
        setMessage(message);
        setButton(DialogInterface.BUTTON_POSITIVE, "确定", (d, which) -> listener.confirm());
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (d, which) -> listener.cancel());
        setOnCancelListener(d -> listener.cancel());
    }
}
