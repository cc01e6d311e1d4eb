/*
 * Declares the hue screen's binding type: typed references to the title bar, the edit icon, the
 * image, the edit panel, four radio buttons, the radio group, the list and the seek bar. It also
 * holds three bindable values: a checked-change listener, a checked index and a click listener.
 * Getters read the protected fields directly, and the setters are left to a subclass, which marks
 * each value dirty and requests a rebind. The static inflate and bind methods create an instance
 * for R.layout.activity_image_hue from a LayoutInflater or from an already inflated view, using
 * the default binding component unless one is given.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ning.zuo.shikuan.R;

public abstract class ActivityImageHueBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeHue;

  @NonNull
  public final AppCompatImageView ivEditType;

  @NonNull
  public final AppCompatImageView ivImgEdit;

  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final AppCompatRadioButton radiobuttonFour;

  @NonNull
  public final AppCompatRadioButton radiobuttonOne;

  @NonNull
  public final AppCompatRadioButton radiobuttonThree;

  @NonNull
  public final AppCompatRadioButton radiobuttonTwo;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * Index of the chosen radio button. In the implementation, 0 shows the list, 1 to 3 show the
   * edit panel, and any other value hides both.
   */
  @Bindable
  protected int mCheckedIndex;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the views that the subclass pulled from the inflated tree. _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected ActivityImageHueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeHue, AppCompatImageView ivEditType,
      AppCompatImageView ivImgEdit, ConstraintLayout layoutEdit,
      AppCompatRadioButton radiobuttonFour, AppCompatRadioButton radiobuttonOne,
      AppCompatRadioButton radiobuttonThree, AppCompatRadioButton radiobuttonTwo,
      RadioGroup radiogroup, RecyclerView recyclerview, AppCompatSeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHue = includeHue;
    this.ivEditType = ivEditType;
    this.ivImgEdit = ivImgEdit;
    this.layoutEdit = layoutEdit;
    this.radiobuttonFour = radiobuttonFour;
    this.radiobuttonOne = radiobuttonOne;
    this.radiobuttonThree = radiobuttonThree;
    this.radiobuttonTwo = radiobuttonTwo;
    this.radiogroup = radiogroup;
    this.recyclerview = recyclerview;
    this.seekbar = seekbar;
  }

  /**
   * Abstract so that the subclass can flag a rebind when the listener changes.
   */
  public abstract void setOnCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  public abstract void setCheckedIndex(int checkedIndex);

  /**
   * Returns the last value set, which is 0 until setCheckedIndex is called.
   */
  public int getCheckedIndex() {
    return mCheckedIndex;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityImageHueBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageHueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageHueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to one.
    return ViewDataBinding.<ActivityImageHueBinding>inflateInternal(inflater, R.layout.activity_image_hue, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageHueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityImageHueBinding>inflateInternal(inflater, R.layout.activity_image_hue, root, attachToRoot, component);
  }

  public static ActivityImageHueBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageHueBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that must already have been inflated from activity_image_hue.
    return (ActivityImageHueBinding)bind(component, view, R.layout.activity_image_hue);
  }
}
