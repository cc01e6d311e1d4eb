/*
 * Gives typed access to the item_rename views, an EditText and three TextViews, and supplies the
 * inflate and bind factories for that layout. Short overloads fill in
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal or bind with
 * R.layout.item_rename. Unlike the other bindings here, it declares no bindable variable, so it
 * holds no state that changes after construction.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ning.zuo.shikuan.R;

/**
 * Views of the album name dialog (item_rename): its title, the name field and the cancel and sure texts.
 */
public abstract class ItemRenameBinding extends ViewDataBinding {
  /**
   * No binding field mirrors the text, so the contents are read from the view itself.
   */
  @NonNull
  public final EditText etAlbumContent;

  @NonNull
  public final TextView sourceHanFontView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRight;

  /**
   * Each view is stored once here and never reassigned, since every field is final.
   */
  protected ItemRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlbumContent, TextView sourceHanFontView, TextView tvCancel, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlbumContent = etAlbumContent;
    this.sourceHanFontView = sourceHanFontView;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated, and the generic argument sets the return type.
    return ViewDataBinding.<ItemRenameBinding>inflateInternal(inflater, R.layout.item_rename, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemRenameBinding>inflateInternal(inflater, R.layout.item_rename, null, false, component);
  }

  public static ItemRenameBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be an inflated item_rename root for the cast to succeed.
    return (ItemRenameBinding)bind(component, view, R.layout.item_rename);
  }
}
