/*
 * Base activity on which subclasses call setDataBindingLayout from their own onCreate, after
 * super.onCreate has set mContext. That call binds the layout and then runs initView and
 * bindEvent. Views given this activity as their click listener reach onClickCallback. A lazily
 * created, non-cancelable loading dialog is shown and hidden on request and dismissed in
 * onDestroy.
 */
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity of the maker's base code: setDataBindingLayout binds the layout, then calls initView
 * and bindEvent; clicks routed to this activity reach onClickCallback.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends IBasePresenter> extends AppCompatActivity
        implements IBaseView, View.OnClickListener {
    /**
     * Null until setDataBindingLayout runs, so initView and bindEvent are the first places it can
     * be used.
     */
    protected B binding;
    /**
     * Set only by createPresenter; null otherwise.
     */
    protected P presenter;
    protected AppCompatActivity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void setDataBindingLayout(int layoutId) {
        // initView and bindEvent run only after binding is set, so both may use it.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * Empty by default; subclasses override it to react.
     */
    @Override
    public void networkstateChange(boolean state) {
    }

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void skipAct(Class<?> cls, Bundle extras) {
        startActivity(new Intent(this, cls).putExtras(extras));
    }

    public void showLoadingDialog() {
        // One dialog is created lazily and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this);
        }
        // Not shown while finishing, and not shown twice.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed, so no open dialog outlives its window.
        hideLoadingDialog();
        super.onDestroy();
    }

    /** A spinner on a dialog that the user cannot cancel. */
    static final class LoadingDialog {
        static Dialog create(android.content.Context context) {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(new ProgressBar(context));
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
