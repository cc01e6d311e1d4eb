/*
 * Wraps the login_dialog layout inflated through view binding and exposes its password field and
 * three clickable views; callers attach their own listeners and read the text themselves, since
 * the dialog wires no behaviour of its own.
 */
package com.ixrotra.camera30.ILil.IL1Iii;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixrotra.camera30.databinding.LoginDialogBinding;

/**
 * The login dialog (login_dialog): the password, the sure and close buttons and the
 * forgot-password link.
 */
public class LoginDialog extends Dialog {
    private final LoginDialogBinding binding;

    public LoginDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = LoginDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The guard skips the resize when there is no window; otherwise the dialog spans the full
        // width and takes its height from its content.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The password typed. */
    public EditText getPassword() {
        return binding.etPwd;
    }

    /** Sure. */
    public View getSureButton() {
        return binding.icSure;
    }

    /** Close. */
    public View getCloseButton() {
        return binding.icClose;
    }

    /** Forgot password. */
    public View getForgetLink() {
        return binding.tvForget;
    }
}
