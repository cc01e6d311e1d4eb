/*
 * Exposes the activity_main views, a ViewPager2 and four RadioButtons, as final fields, and
 * creates instances by inflating or binding that layout. The layout has no variables, so the class
 * carries views only. Overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads. Those give the activity_main layout id to the base class's
 * inflateInternal or bind and cast the result.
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
 * Typed view fields for activity_main. Each is final and set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the bindings array by the subclass.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mainPage;

  @NonNull
  public final android.widget.RadioButton rbMy;

  @NonNull
  public final android.widget.RadioButton rbOne;

  @NonNull
  public final android.widget.RadioButton rbThree;

  @NonNull
  public final android.widget.RadioButton rbTwo;

  /**
   * Parameters run alphabetically, with rbMy before rbOne and rbThree before rbTwo. The subclass
   * must pass each slot into the matching position.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 mainPage,
      android.widget.RadioButton rbMy,
      android.widget.RadioButton rbOne,
      android.widget.RadioButton rbThree,
      android.widget.RadioButton rbTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.rbMy = rbMy;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated. A null component is allowed.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, ning.zuo.shikuan.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, ning.zuo.shikuan.R.layout.activity_main);
  }
}
