/*
 * Generic presenter that stores the view passed to its constructor for subclasses to call.
 */
package com.viterbi.common.base;

/** Presenter holding its view. */
public class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
