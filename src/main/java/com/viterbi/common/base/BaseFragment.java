/*
 * Base fragment whose onCreateView inflates the layout from onSetLayoutId, stores its binding, and
 * then runs initView and bindEvent. mContext is set in onAttach, so skipAct and the loading dialog
 * need an attached fragment. The dialog comes from the activity base's factory and is dismissed in
 * onDestroyView.
 */
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment of the maker's base code: the layout of onSetLayoutId is bound in onCreateView, then
 * initView and bindEvent run.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends IBasePresenter> extends Fragment
        implements IBaseView, View.OnClickListener {
    protected B binding;
    protected P presenter;
    protected Context mContext;
    private Dialog loadingDialog;

    /**
     * The layout resource id inflated in onCreateView.
     */
    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept here so that the Context is available to skipAct and the loading dialog.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is added by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        initView();
        bindEvent();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Empty by default; subclasses override it to react.
     */
    @Override
    public void networkstateChange(boolean state) {
    }

    public FragmentActivity getLifecycleActivity() {
        // Returns null when the fragment is not attached.
        return getActivity();
    }

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // Uses the same non-cancelable spinner dialog as BaseActivity, built on the attached
            // Context.
            loadingDialog = BaseActivity.LoadingDialog.create(mContext);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down.
        hideLoadingDialog();
        super.onDestroyView();
    }
}
