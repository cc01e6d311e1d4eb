/*
 * Declares the data-binding holder for the activity_album_like layout: the included title-bar
 * binding, the image view and the like label, plus a bindable click listener whose setter the
 * generated subclass provides. The static inflate and bind methods work from the layout resource
 * id, defaulting the binding component when none is given, and return the subclass typed as this
 * class.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ning.zuo.shikuan.R;

/**
 * Views of the like screen (activity_album_like): the title bar, the image and the like label.
 */
public abstract class ActivityAlbumLikeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLike;

  /**
   * Set only through the subclass's setOnClickListener, which schedules a rebind that gives it to
   * both the like label and the title bar.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 1 for _localFieldCount, the one observed child being the included title
   * bar.
   */
  protected ActivityAlbumLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include, ImageView ivLike, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivLike = ivLike;
    this.tvLike = tvLike;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityAlbumLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumLikeBinding>inflateInternal(inflater, R.layout.activity_album_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller places
    // it.
    return ViewDataBinding.<ActivityAlbumLikeBinding>inflateInternal(inflater, R.layout.activity_album_like, null, false, component);
  }

  public static ActivityAlbumLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view by layout id and narrows it to this type.
    return (ActivityAlbumLikeBinding)bind(component, view, R.layout.activity_album_like);
  }
}
