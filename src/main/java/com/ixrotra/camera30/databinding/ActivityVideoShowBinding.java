/*
 * Declares the video screen's binding type: the layout's video player and status bar become final
 * fields, and a bindable click listener's setter is left for the concrete binding. The inflate and
 * bind overloads all end in the library's inflateInternal or bind call with activity_video_show.
 * They use the default component when none is passed.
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

import cn.jzvd.JZVideoPlayerStandard;

import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityVideoShowBinding extends ViewDataBinding {
  @NonNull
  public final JZVideoPlayerStandard mJC;

  @NonNull
  public final StatusBarView statusBarView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The local field count is the number of observed fields the subclass tracks. The two views come
   * from the subclass's binding array.
   */
  protected ActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JZVideoPlayerStandard mJC, StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mJC = mJC;
    this.statusBarView = statusBarView;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoShowBinding)ViewDataBinding.<ActivityVideoShowBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.activity_video_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVideoShowBinding)ViewDataBinding.<ActivityVideoShowBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.activity_video_show, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_video_show instead of inflating a new one.
   */
  public static ActivityVideoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoShowBinding)bind(component, view, ning.zuo.shikuan.R.layout.activity_video_show);
  }
}
