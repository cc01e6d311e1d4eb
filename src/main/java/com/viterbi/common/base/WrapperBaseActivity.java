package com.viterbi.common.base;

import androidx.databinding.ViewDataBinding;

/** BaseActivity as the maker's screens with a title bar extend it. */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends IBasePresenter> extends BaseActivity<B, P> {
}
