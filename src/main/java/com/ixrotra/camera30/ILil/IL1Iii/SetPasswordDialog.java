package com.ixrotra.camera30.ILil.IL1Iii;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrotra.camera30.databinding.MoreDialogBinding;

/**
 * The set-password dialog (more_dialog): the password typed twice, the security question with the
 * row that picks it, the answer, and the sure and close buttons.
 */
public class SetPasswordDialog extends Dialog {
    private final MoreDialogBinding binding;

    public SetPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = MoreDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The password. */
    public EditText getPassword() {
        return binding.firstPwd;
    }

    /** The password again. */
    public EditText getPasswordAgain() {
        return binding.screenPwd;
    }

    /** The answer to the security question. */
    public EditText getAnswer() {
        return binding.daan;
    }

    /** The security question shown. */
    public TextView getQuestion() {
        return binding.tvQuestion;
    }

    /** The row that opens the list of questions. */
    public View getQuestionRow() {
        return binding.llQuestion;
    }

    /** Sure. */
    public View getSureButton() {
        return binding.icSure;
    }

    /** Close. */
    public View getCloseButton() {
        return binding.icClose;
    }
}
