/*
 * Declares the data-binding holder for the activity_album_collection layout: the included
 * title-bar binding, the text view and the RecyclerView, plus one bindable click listener whose
 * setter the generated subclass supplies. The static factories inflate the layout or bind an
 * already inflated view, each by layout resource id, and return that subclass typed as this class.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ning.zuo.shikuan.R;

/**
 * Views of the favourites screen (activity_album_collection): the title bar, the grid and the empty text.
 */
public abstract class ActivityAlbumCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RecyclerView xcRec;

  /**
   * Written only by the subclass's setOnClickListener, which then schedules a rebind that hands it
   * to the title bar.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed child objects; the subclass passes 1, for the
   * included title bar.
   */
  protected ActivityAlbumCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include, TextView text2, RecyclerView xcRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.text2 = text2;
    this.xcRec = xcRec;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityAlbumCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumCollectionBinding>inflateInternal(inflater, R.layout.activity_album_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root returned has no parent yet; the caller adds
    // it or sets it as content.
    return ViewDataBinding.<ActivityAlbumCollectionBinding>inflateInternal(inflater, R.layout.activity_album_collection, null, false, component);
  }

  public static ActivityAlbumCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id for a view already inflated, then narrows the result to
    // this type.
    return (ActivityAlbumCollectionBinding)bind(component, view, R.layout.activity_album_collection);
  }
}
