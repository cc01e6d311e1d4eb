/*
 * Exposes the views of activity_magnifier, which are four ImageViews, a CameraX PreviewView and a
 * SeekBar, plus one bindable click listener. It also creates instances by inflating or binding
 * that layout. The listener field is written only through the abstract setOnClickListener, whose
 * subclass implementation flags and schedules the rebind that pushes it to the views.
 * getOnClickListener just returns the stored value. Overloads without a component use
 * DataBindingUtil's default one and delegate to the deprecated overloads, which pass the layout id
 * to the base class and cast the result.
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
 * Typed view fields for activity_magnifier. Each is final and set once in the constructor.
 */
public abstract class ActivityMagnifierBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivLock;

  @NonNull
  public final android.widget.ImageView ivReduce;

  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final android.widget.SeekBar seekBar;

  /**
   * Null until a listener is set. It is read back by getOnClickListener and by the subclass's
   * executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameters run in alphabetical order, not slot order, so the subclass must pass each slot into
   * the matching position.
   */
  protected ActivityMagnifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAdd,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivLock,
      android.widget.ImageView ivReduce,
      androidx.camera.view.PreviewView previewView,
      android.widget.SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivLock = ivLock;
    this.ivReduce = ivReduce;
    this.previewView = previewView;
    this.seekBar = seekBar;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching the
   * views directly.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated. A null component is allowed.
    return ViewDataBinding.<ActivityMagnifierBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.activity_magnifier, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityMagnifierBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.activity_magnifier, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityMagnifierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMagnifierBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_magnifier layout.
    return (ActivityMagnifierBinding)bind(component, view, ning.zuo.shikuan.R.layout.activity_magnifier);
  }
}
