/*
 * Declares the typed view holder for the image beauty screen: an image view, two seek bars, a
 * recycler view, several containers and a nested title bar binding. Three bindable variables are
 * set through abstract setters and read back from protected fields by plain getters. These are a
 * checked index, a checked-change listener and a click listener. Instances come from the inflate
 * or bind factories, which resolve R.layout.activity_image_beauty through ViewDataBinding.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ning.zuo.shikuan.R;

public abstract class ActivityImageBeautyBinding extends ViewDataBinding {
  /**
   * A nested binding of the included title bar, so its views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final LayoutTitleBarBinding includeImageBeauty;

  @NonNull
  public final AppCompatImageView ivImgEdit;

  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatSeekBar mSmoothValueBar;

  @NonNull
  public final AppCompatSeekBar mWhiteValueBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Read back by getCheckedIndex. As an int field its Java default is 0, so a reader cannot tell
   * an unset index from index 0.
   */
  @Bindable
  protected int mCheckedIndex;

  /**
   * A listener type for compound buttons such as check boxes or switches. It is null until set.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Argument order must match the subclass's call. The nested title bar binding arrives already
   * created, ready to be stored.
   */
  protected ActivityImageBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeImageBeauty, AppCompatImageView ivImgEdit,
      ConstraintLayout layoutEdit, LinearLayout linearLayout5, LinearLayout linearLayout6,
      LinearLayout llBottom, AppCompatSeekBar mSmoothValueBar, AppCompatSeekBar mWhiteValueBar,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeImageBeauty = includeImageBeauty;
    this.ivImgEdit = ivImgEdit;
    this.layoutEdit = layoutEdit;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.llBottom = llBottom;
    this.mSmoothValueBar = mSmoothValueBar;
    this.mWhiteValueBar = mWhiteValueBar;
    this.recyclerview = recyclerview;
  }

  /**
   * Abstract, so the concrete binding decides how a new index reaches the views. The getter below
   * only reads the stored field.
   */
  public abstract void setCheckedIndex(int CheckedIndex);

  public int getCheckedIndex() {
    return mCheckedIndex;
  }

  /**
   * The annotation allows null, and the getter then returns null.
   */
  public abstract void setOnCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener OnCheckedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBeautyBinding>inflateInternal(inflater, R.layout.activity_image_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static ActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBeautyBinding>inflateInternal(inflater, R.layout.activity_image_beauty, null, false, component);
  }

  public static ActivityImageBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must be the root of an
   * activity_image_beauty tree.
   */
  @Deprecated
  public static ActivityImageBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageBeautyBinding)bind(component, view, R.layout.activity_image_beauty);
  }
}
