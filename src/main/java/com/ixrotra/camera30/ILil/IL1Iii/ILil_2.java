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
public class ILil_2 extends Dialog {
    private final MoreDialogBinding binding;

    public ILil_2(Context context, int themeResId) {
        super(context, themeResId);
        binding = MoreDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The password. */
    public EditText I1I() {
        return binding.firstPwd;
    }

    /** The password again. */
    public EditText l丨Li1LL() {
        return binding.screenPwd;
    }

    /** The answer to the security question. */
    public EditText ILil() {
        return binding.daan;
    }

    /** The security question shown. */
    public TextView iI丨LLL1() {
        return binding.tvQuestion;
    }

    /** The row that opens the list of questions. */
    public View IL1Iii() {
        return binding.llQuestion;
    }

    /** Sure. */
    public View Ilil() {
        return binding.icSure;
    }

    /** Close. */
    public View I丨L() {
        return binding.icClose;
    }
}
