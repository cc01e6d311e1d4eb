/*
 * Gives callers a typed handle to the RecyclerView of layout_image_edit_filter_layout, either by
 * inflating that layout or by attaching to a view already inflated from it. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones. Those hand the
 * layout id to ViewDataBinding.inflateInternal or to bind. LayoutImageEditFilterLayoutBindingImpl
 * supplies the view through the protected constructor.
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
 * Typed view fields for layout_image_edit_filter_layout. Each is final and set once in the constructor.
 */
public abstract class LayoutImageEditFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * _localFieldCount is the number of observed fields ViewDataBinding tracks for this binding; the
   * subclass passes 0.
   */
  protected LayoutImageEditFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutImageEditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
    // and the returned binding's root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageEditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageEditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageEditFilterLayoutBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.layout_image_edit_filter_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutImageEditFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, without layout parameters
    // from any parent.
    return ViewDataBinding.<LayoutImageEditFilterLayoutBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.layout_image_edit_filter_layout, null, false, component);
  }

  public static LayoutImageEditFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageEditFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_image_edit_filter_layout layout.
    return (LayoutImageEditFilterLayoutBinding)bind(component, view, ning.zuo.shikuan.R.layout.layout_image_edit_filter_layout);
  }
}
