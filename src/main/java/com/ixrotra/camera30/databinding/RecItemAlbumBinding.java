/*
 * Holds an album row's four views, two images and two texts, as final typed fields. The protected
 * constructor assigns them once from the views RecItemAlbumBindingImpl maps. Inflation ends in
 * ViewDataBinding.inflateInternal with R.layout.rec_item_album, using DataBindingUtil's default
 * component when none is given. bind returns the binding for a view already inflated from that
 * layout, cast to this type.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ning.zuo.shikuan.R;

/**
 * Views of an album row (rec_item_album): the cover, the name, the image count and the more button.
 */
public abstract class RecItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icMore;

  @NonNull
  public final TextView xcName;

  @NonNull
  public final ImageView xcPhoto;

  @NonNull
  public final TextView xcSize;

  /**
   * The parameter order icMore, xcName, xcPhoto, xcSize differs from the layout slots;
   * RecItemAlbumBindingImpl passes slot 4 first and slot 1 third.
   */
  protected RecItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icMore, TextView xcName, ImageView xcPhoto, TextView xcSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMore = icMore;
    this.xcName = xcName;
    this.xcPhoto = xcPhoto;
    this.xcSize = xcSize;
  }

  @NonNull
  public static RecItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is returned unattached and root only supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecItemAlbumBinding>inflateInternal(inflater, R.layout.rec_item_album, root, attachToRoot, component);
  }

  @NonNull
  public static RecItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached row with no parent layout parameters.
    return ViewDataBinding.<RecItemAlbumBinding>inflateInternal(inflater, R.layout.rec_item_album, null, false, component);
  }

  public static RecItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecItemAlbumBinding)bind(component, view, R.layout.rec_item_album);
  }
}
