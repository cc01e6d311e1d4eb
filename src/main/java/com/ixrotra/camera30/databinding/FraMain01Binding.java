/*
 * Declares the binding type for the first main-page fragment layout. It has eleven final view
 * fields (five text views, three image views, a frame container, a list and a status bar) and a
 * bindable click listener whose setter the concrete binding implements. Every inflate and bind
 * overload resolves to fra_main_01 through the library's inflateInternal or bind, using the
 * default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView ivFilterCamera;

  @NonNull
  public final TextView ivMagnifyingGlass;

  @NonNull
  public final TextView ivMirror;

  @NonNull
  public final ImageView ivNothing;

  @NonNull
  public final TextView ivWatermark;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView;

  /**
   * Read through getOnClickListener. The concrete binding stores it and attaches it to the
   * clickable text items.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views come in order of field name, not in order of their slot in the binding array: for
   * example, container5 comes from slot 8 and ivMirror from slot 1.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView imageView, ImageView imageView2, TextView ivFilterCamera,
      TextView ivMagnifyingGlass, TextView ivMirror, ImageView ivNothing, TextView ivWatermark,
      RecyclerView recycler, StatusBarView statusBarView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivFilterCamera = ivFilterCamera;
    this.ivMagnifyingGlass = ivMagnifyingGlass;
    this.ivMirror = ivMirror;
    this.ivNothing = ivNothing;
    this.ivWatermark = ivWatermark;
    this.recycler = recycler;
    this.statusBarView = statusBarView;
    this.textView = textView;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Passes the parent and the attach flag through with the default component.
   */
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraMain01Binding)ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.fra_main_01, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FraMain01Binding)ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.fra_main_01, null, false, component);
  }

  /**
   * Binds a view already inflated from fra_main_01 rather than inflating a new one.
   */
  public static FraMain01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain01Binding)bind(component, view, ning.zuo.shikuan.R.layout.fra_main_01);
  }
}
