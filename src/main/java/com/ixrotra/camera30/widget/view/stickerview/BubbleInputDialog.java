/*
 * Builds a dialog in code with one single-line text field and an OK button. setBubble loads the
 * chosen bubble's text into the field. The OK button trims the text and, only when it is not empty
 * and both a bubble and a listener are set, passes the bubble and the text to the listener. The
 * dialog closes in every case.
 */
package com.ixrotra.camera30.widget.view.stickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixrotra.camera30.utils.DimenUtil;

/**
 * Edits the text of a bubble: setBubble puts the bubble's text in the field, and the OK button
 * hands the new text to the listener with the bubble and closes. Empty text changes nothing.
 */
public class BubbleInputDialog extends Dialog {

    public interface OnBubbleTextChangeListener {
        void onTextChanged(View view, String text);
    }

    private final EditText input;
    /**
     * The bubble being edited; it is passed back to the listener as the View, and the dialog never
     * changes its text itself.
     */
    private BubbleTextView bubble;
    private OnBubbleTextChangeListener listener;

    public BubbleInputDialog(Context context) {
        super(context);
        int padding = DimenUtil.dp2px(context, 16);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        input = new EditText(context);
        input.setSingleLine(true);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> onConfirm());
        content.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        content.addView(confirm, buttonParams);
        setContentView(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("编辑文字");
    }

    public void setBubble(BubbleTextView bubble) {
        this.bubble = bubble;
        // A null bubble leaves the field empty, and a confirm then changes nothing because bubble
        // is null.
        input.setText(bubble == null ? "" : bubble.getText());
        // Moves the cursor to the end of the loaded text so typing adds to it.
        input.setSelection(input.getText().length());
    }

    public void setOnBubbleTextChangeListener(OnBubbleTextChangeListener listener) {
        this.listener = listener;
    }

    private void onConfirm() {
        // Text made only of spaces trims to empty and is ignored like empty text.
        String text = input.getText().toString().trim();
        if (!TextUtils.isEmpty(text) && bubble != null && listener != null) {
            listener.onTextChanged(bubble, text);
        }
        // Dismisses even when nothing was passed on, so OK always closes the dialog.
        dismiss();
    }
}
