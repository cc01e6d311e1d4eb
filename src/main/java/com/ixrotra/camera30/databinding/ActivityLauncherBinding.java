/*
 * Gives typed access to the two views of activity_launcher, a FrameLayout named container and a
 * plain View named masker, and creates instances by inflating or binding that layout. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass the activity_launcher layout id to the base class's
 * inflateInternal or bind and cast the result to this type.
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
 * Typed view fields for activity_launcher. Each is final and set once in the constructor.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the bindings array by the subclass.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Taken from slot 2 of the bindings array by the subclass.
   */
  @NonNull
  public final android.view.View masker;

  /**
   * The views arrive already looked up and cast by the subclass. _localFieldCount is handed to the
   * base class unchanged.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.view.View masker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.masker = masker;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root as a
   * child.
   */
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, through the component overload below.
   */
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated. A null component is allowed.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.activity_launcher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.activity_launcher, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_launcher layout.
    return (ActivityLauncherBinding)bind(component, view, ning.zuo.shikuan.R.layout.activity_launcher);
  }
}
