/*
 * Gives typed access to the fra_main_my views, five LinearLayout rows and one Switch, and supplies
 * the inflate and bind factories for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal or bind with
 * R.layout.fra_main_my. A bindable click listener is the one piece of mutable state. The abstract
 * setter lets the concrete binding schedule the hand-off of that listener to the views.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view fields for fra_main_my. Each is final and set once in the constructor.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llMineAboutUs;

  @NonNull
  public final android.widget.LinearLayout llMineMessage;

  @NonNull
  public final android.widget.LinearLayout llMineTiaokuan;

  @NonNull
  public final android.widget.LinearLayout llMineYinsi;

  @NonNull
  public final android.widget.LinearLayout llYinsiSetting;

  @NonNull
  public final android.widget.Switch stGxh;

  /**
   * Read by the concrete binding's pass. It stays null until the setter runs.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llMineAboutUs,
      android.widget.LinearLayout llMineMessage,
      android.widget.LinearLayout llMineTiaokuan,
      android.widget.LinearLayout llMineYinsi,
      android.widget.LinearLayout llYinsiSetting,
      android.widget.Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * In FraMainMyBindingImpl, null is stored like any other listener and is handed to the rows on
   * the next pass.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result, so the binding built for fra_main_my must extend this
    // class.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.fra_main_my, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned unattached.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.fra_main_my, null, false, component);
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    // For views that are already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fra_main_my layout.
    return (FraMainMyBinding)bind(component, view, ning.zuo.shikuan.R.layout.fra_main_my);
  }
}
