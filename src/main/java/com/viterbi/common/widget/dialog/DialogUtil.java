/*
 * Creates a ConfirmDialog, shows it at once and returns it so the caller can dismiss it later.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

/** Shows the base code's dialogs. */
public final class DialogUtil {
    private DialogUtil() {
    }

    public static ConfirmDialog showConfirmDialog(Context context, String title, String message,
                                                  ConfirmDialog.OnConfirmListener listener) {
        // Showing needs a context that can host a window, such as an activity.
        ConfirmDialog dialog = new ConfirmDialog(context, title, message, listener);
        dialog.show();
        return dialog;
    }
}
