/*
 * Typed access to the four views of layout_title_bar plus three bindable values: a click listener,
 * the right-hand title text and the main title text. Getters return the protected fields directly.
 * The setters are abstract so that LayoutTitleBarBindingImpl can store each value, mark it dirty
 * and request a rebind. Instances come from the inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from this layout.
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
 * Typed view fields for layout_title_bar. Each is final and set once in the constructor.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTitleBack;

  @NonNull
  public final android.widget.ImageView ivTitleRight;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleRight;

  /**
   * Shared by three views: LayoutTitleBarBindingImpl installs this one listener on both images and
   * on the right-hand text.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Shown by tvTitleRight after the next rebind; null is accepted.
   */
  @Bindable
  protected java.lang.String mTitleRight;

  /**
   * Shown by tvTitle after the next rebind; null is accepted.
   */
  @Bindable
  protected java.lang.String mTitleStr;

  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTitleBack,
      android.widget.ImageView ivTitleRight,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    // Returns the last value set, which the views only show once a rebind has run.
    return mOnClickListener;
  }

  /**
   * LayoutTitleBarBindingImpl stores the value, sets dirty bit 0x1, notifies property id 5 and
   * requests a rebind; the title and right-title setters follow the same steps with bits 0x2 and
   * 0x4.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public java.lang.String getTitleRight() {
    return mTitleRight;
  }

  public abstract void setTitleRight(@Nullable java.lang.String titleRight);

  @Nullable
  public java.lang.String getTitleStr() {
    return mTitleStr;
  }

  public abstract void setTitleStr(@Nullable java.lang.String titleStr);

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.layout_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.layout_title_bar, null, false, component);
  }

  public static LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_title_bar layout.
    return (LayoutTitleBarBinding)bind(component, view, ning.zuo.shikuan.R.layout.layout_title_bar);
  }
}
