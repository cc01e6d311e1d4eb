package com.viterbi.common.base;

/** A presenter held by a BaseActivity or BaseFragment. */
public interface IBasePresenter {
}
