/*
 * Declares the typed binding for the cropping screen: the five views, the included title bar and
 * the click listener variable. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They all reach ViewDataBinding's inflateInternal or bind
 * with the s_activity_cropping layout id, which produce the concrete subclass that fills these
 * fields.
 */
package com.solrodex.sticker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view fields for s_activity_cropping. Each is final and set once in the constructor.
 */
public abstract class SActivityCroppingBinding extends ViewDataBinding {
  @NonNull
  public final com.xinlan.imageeditlibrary.editimage.view.CropImageView cropPanel;

  /**
   * This is the nested binding of the included title bar layout, not a view, so its own variables
   * are set through it.
   */
  @NonNull
  public final com.ixrotra.camera30.databinding.LayoutTitleBarBinding includeCropping;

  @NonNull
  public final com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch mainImage;

  @NonNull
  public final android.widget.LinearLayout ratioListGroup;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Changing this is done through setOnClickListener in the subclass, which marks it dirty and
   * schedules a rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected SActivityCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xinlan.imageeditlibrary.editimage.view.CropImageView cropPanel,
      com.ixrotra.camera30.databinding.LayoutTitleBarBinding includeCropping,
      com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch mainImage,
      android.widget.LinearLayout ratioListGroup,
      android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropPanel = cropPanel;
    this.includeCropping = includeCropping;
    this.mainImage = mainImage;
    this.ratioListGroup = ratioListGroup;
    this.tvSave = tvSave;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations store the listener and push it to the save text and the title bar on the next
   * binding pass.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @NonNull
  public static SActivityCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so this behaves like the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SActivityCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SActivityCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked; the mapper decides which binding class is built for this layout id.
    return ViewDataBinding.<SActivityCroppingBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.s_activity_cropping, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SActivityCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<SActivityCroppingBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.s_activity_cropping, null, false, component);
  }

  public static SActivityCroppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the mapper returns for this layout to this type.
   */
  @Deprecated
  public static SActivityCroppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated s_activity_cropping layout.
    return (SActivityCroppingBinding)bind(component, view, ning.zuo.shikuan.R.layout.s_activity_cropping);
  }
}
