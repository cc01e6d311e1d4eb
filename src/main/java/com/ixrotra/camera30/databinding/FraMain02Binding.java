/*
 * Declares the binding type for the second main-page fragment layout. Its final fields are a frame
 * container, an image view, eight text items and a status bar, plus a bindable click listener
 * whose setter a concrete binding implements. Every inflate and bind overload ends in the
 * library's inflateInternal or bind call with fra_main_02, using the default component when none
 * is passed.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView ivBeautifyYourFace;

  @NonNull
  public final TextView ivCropping;

  @NonNull
  public final TextView ivFilters;

  @NonNull
  public final TextView ivGraffiti;

  @NonNull
  public final TextView ivMaps;

  @NonNull
  public final TextView ivRotate;

  @NonNull
  public final TextView ivShades;

  @NonNull
  public final TextView ivText;

  @NonNull
  public final StatusBarView statusBarView2;

  /**
   * Protected, so subclasses set it through the abstract setter, and other callers read it through
   * getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view as passed. The base class receives the root view and the count of observed
   * local fields.
   */
  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageView3, TextView ivBeautifyYourFace,
      TextView ivCropping, TextView ivFilters, TextView ivGraffiti, TextView ivMaps,
      TextView ivRotate, TextView ivShades, TextView ivText, StatusBarView statusBarView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView3 = imageView3;
    this.ivBeautifyYourFace = ivBeautifyYourFace;
    this.ivCropping = ivCropping;
    this.ivFilters = ivFilters;
    this.ivGraffiti = ivGraffiti;
    this.ivMaps = ivMaps;
    this.ivRotate = ivRotate;
    this.ivShades = ivShades;
    this.ivText = ivText;
    this.statusBarView2 = statusBarView2;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return (FraMain02Binding)ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.fra_main_02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FraMain02Binding)ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.fra_main_02, null, false, component);
  }

  /**
   * Binds an existing view inflated from fra_main_02 instead of inflating a new one.
   */
  public static FraMain02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain02Binding)bind(component, view, ning.zuo.shikuan.R.layout.fra_main_02);
  }
}
