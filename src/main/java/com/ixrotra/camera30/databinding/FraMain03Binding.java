/*
 * Holds the fra_main_03 views as final typed fields and provides static factories that inflate
 * that layout or attach to an existing view tree. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fra_main_03. The only state that changes after construction is the bindable click
 * listener, set through the abstract setOnClickListener.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ning.zuo.shikuan.R;

/**
 * Views of the third tab (fra_main_03): the private album, bin and favourites tiles and the container below.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ivCollection;

  @NonNull
  public final TextView ivPrivateAlbums;

  @NonNull
  public final TextView ivRecycleBin;

  /**
   * Starts null. Subclasses assign it and later copy it onto the tiles.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView ivCollection, TextView ivPrivateAlbums, TextView ivRecycleBin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCollection = ivCollection;
    this.ivPrivateAlbums = ivPrivateAlbums;
    this.ivRecycleBin = ivRecycleBin;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations must also flag the change for the next binding pass, or the views keep the
   * previous listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root lends layout params without adding the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the given inflater and returns the binding
    // made for it, typed by the generic argument.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root view comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  public static FraMain03Binding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fra_main_03 tree for the cast to hold.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
