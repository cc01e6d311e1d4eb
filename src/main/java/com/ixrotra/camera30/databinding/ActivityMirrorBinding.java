/*
 * Exposes the two views of activity_mirror, a back ImageView and a CameraX PreviewView, and
 * creates instances by inflating or binding that layout. The layout has no variables. Overloads
 * without a component use DataBindingUtil's default one and delegate to the deprecated overloads,
 * which pass the layout id to the base class and cast the result.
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

/**
 * Typed view fields for activity_mirror. Each is final and set once in the constructor.
 */
public abstract class ActivityMirrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  /**
   * ivBack comes first as a parameter even though its slot number is higher, so the subclass must
   * order its casts to match.
   */
  protected ActivityMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.camera.view.PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.previewView = previewView;
  }

  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated. A null component is allowed.
    return ViewDataBinding.<ActivityMirrorBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.activity_mirror, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityMirrorBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.activity_mirror, null, false, component);
  }

  public static ActivityMirrorBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMirrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_mirror layout.
    return (ActivityMirrorBinding)bind(component, view, ning.zuo.shikuan.R.layout.activity_mirror);
  }
}
