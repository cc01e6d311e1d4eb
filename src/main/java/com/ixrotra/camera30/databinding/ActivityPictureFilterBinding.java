/*
 * Holds typed references to the views of the activity_picture_filter layout and provides the
 * factories that inflate that layout or attach to an existing view tree. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_picture_filter. The click
 * listener is the only state that can change after construction. A concrete subclass implements
 * setOnClickListener so that the listener is stored and handed on to the views.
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
 * Typed view fields for activity_picture_filter. Each is final and set once in the constructor.
 */
public abstract class ActivityPictureFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flCanvas;

  @NonNull
  public final com.ixrotra.camera30.databinding.LayoutTitleBarBinding includePictureFilter;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final com.ixrotra.camera30.databinding.LayoutImageEditFilterLayoutBinding layoutFilterAdd;

  @NonNull
  public final com.xiaopo.flying.sticker.StickerView stickersLayout;

  /**
   * The listener is handed to views on the next binding pass. It changes only through
   * setOnClickListener, which the subclass implements so that it also marks the binding dirty.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ActivityPictureFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flCanvas,
      com.ixrotra.camera30.databinding.LayoutTitleBarBinding includePictureFilter,
      android.widget.ImageView ivImg,
      com.ixrotra.camera30.databinding.LayoutImageEditFilterLayoutBinding layoutFilterAdd,
      com.xiaopo.flying.sticker.StickerView stickersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCanvas = flCanvas;
    this.includePictureFilter = includePictureFilter;
    this.ivImg = ivImg;
    this.layoutFilterAdd = layoutFilterAdd;
    this.stickersLayout = stickersLayout;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations store the listener and schedule a rebind. Null is accepted and is pushed to
   * the views like any other value.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @NonNull
  public static ActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout params and the returned
    // tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload below, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The public overloads end in these deprecated forms. They differ only in the parent and
    // attach arguments passed to inflateInternal.
    return ViewDataBinding.<ActivityPictureFilterBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.activity_picture_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPictureFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureFilterBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.activity_picture_filter, null, false, component);
  }

  public static ActivityPictureFilterBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_picture_filter layout.
    return (ActivityPictureFilterBinding)bind(component, view, ning.zuo.shikuan.R.layout.activity_picture_filter);
  }
}
