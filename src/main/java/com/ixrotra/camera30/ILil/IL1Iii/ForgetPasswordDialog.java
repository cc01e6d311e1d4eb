package com.ixrotra.camera30.ILil.IL1Iii;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrotra.camera30.databinding.WjpwdDialogBinding;

/**
 * The forgot-password dialog (wjpwd_dialog): the stored question, its answer, the new password
 * typed twice, and the sure and close buttons.
 */
public class ForgetPasswordDialog extends Dialog {
    private final WjpwdDialogBinding binding;

    public ForgetPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = WjpwdDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The stored security question. */
    public TextView getQuestion() {
        return binding.tvQuestion;
    }

    /** The answer typed. */
    public EditText getAnswer() {
        return binding.daan;
    }

    /** The new password. */
    public EditText getNewPassword() {
        return binding.firstPwd;
    }

    /** The new password again. */
    public EditText getNewPasswordAgain() {
        return binding.screenPwd;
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
