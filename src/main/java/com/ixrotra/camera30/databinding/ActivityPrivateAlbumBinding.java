/*
 * Exposes the album list screen's views as typed final fields and provides the factories that
 * build a binding from the activity_private_album layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with the layout id. The one mutable value is the click
 * listener, read through getOnClickListener and written through the abstract setOnClickListener.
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
import androidx.recyclerview.widget.RecyclerView;

import ning.zuo.shikuan.R;

/**
 * Views of the album list (activity_private_album): the title bar, the add button, the list and the empty text.
 */
public abstract class ActivityPrivateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final LayoutTitleBarBinding includePrivateAlbum;

  @NonNull
  public final RecyclerView rvAlbumItems;

  @NonNull
  public final TextView text2;

  /**
   * Shared listener for the screen's clickable views. It stays null until setOnClickListener is
   * called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPrivateAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icAdd, LayoutTitleBarBinding includePrivateAlbum, RecyclerView rvAlbumItems, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAdd = icAdd;
    this.includePrivateAlbum = includePrivateAlbum;
    this.rvAlbumItems = rvAlbumItems;
    this.text2 = text2;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Declared abstract so that the concrete binding can both store the listener and schedule the
   * update of the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once. With false, root only
    // shapes its layout params.
    return ViewDataBinding.<ActivityPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_private_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_private_album, null, false, component);
  }

  public static ActivityPrivateAlbumBinding bind(@NonNull View view) {
    // Attaches to views that already exist rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view has to be the root of an inflated
    // activity_private_album tree.
    return (ActivityPrivateAlbumBinding)bind(component, view, R.layout.activity_private_album);
  }
}
