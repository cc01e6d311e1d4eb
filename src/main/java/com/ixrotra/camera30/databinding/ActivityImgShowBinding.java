/*
 * Declares the binding for the activity_img_show layout: typed references to a rounded image, an
 * included title bar and a status bar view, plus one bindable click listener. The static inflate
 * and bind methods build an instance from a LayoutInflater or from a view already inflated from
 * that layout. Either way, the default binding component is used unless one is given. A subclass
 * implements setOnClickListener.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.StatusBarView;

import ning.zuo.shikuan.R;

public abstract class ActivityImgShowBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView fishImg;

  @NonNull
  public final LayoutTitleBarBinding includeFishImgShow;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Read back through getOnClickListener; the field stays null until a subclass's setter stores a
   * listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the views located by the subclass. _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  protected ActivityImgShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView fishImg, LayoutTitleBarBinding includeFishImgShow, StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fishImg = fishImg;
    this.includeFishImgShow = includeFishImgShow;
    this.statusBarView = statusBarView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityImgShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to one.
    return ViewDataBinding.<ActivityImgShowBinding>inflateInternal(inflater, R.layout.activity_img_show, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityImgShowBinding>inflateInternal(inflater, R.layout.activity_img_show, root, attachToRoot, component);
  }

  public static ActivityImgShowBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree, which must have been inflated from activity_img_show.
    return (ActivityImgShowBinding)bind(component, view, R.layout.activity_img_show);
  }
}
