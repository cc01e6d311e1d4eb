/*
 * Declares the typed view holder for the camera screen layout. Each public final field references
 * one view from that layout, and the only bindable variable is a click listener. Instances come
 * from the static inflate or bind factories. These go through ViewDataBinding with
 * R.layout.activity_camera and return the concrete subclass that maps the views to the fields.
 * Callers set the listener through the abstract setter, and the subclass pushes it to the
 * clickable views on the next binding pass.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.viterbi.common.widget.view.StatusBarView;
import com.ixrotra.camera30.widget.view.CameraIndicator;
import com.ixrotra.camera30.widget.view.TimerTextView;

import ning.zuo.shikuan.R;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  /**
   * Fields are assigned once in the constructor from views the subclass already located, so they
   * keep pointing at the inflated layout for the binding's whole lifetime.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView filter;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  @NonNull
  public final CameraIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView light;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView pingtu;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView proportion;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView repair;

  @NonNull
  public final ImageView reversal;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final ImageView take;

  @NonNull
  public final TextView textView3;

  /**
   * Typed as the app's own timer view rather than a plain TextView, so timer behaviour is reached
   * through this field.
   */
  @NonNull
  public final TimerTextView time;

  @NonNull
  public final TextView wDate;

  @NonNull
  public final TextView wDiv;

  @NonNull
  public final TextView wPosition;

  @NonNull
  public final LinearLayout watermark;

  @NonNull
  public final TextView wode;

  /**
   * Holds the value last given to setOnClickListener. getOnClickListener reads it directly, and it
   * stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes the located views in a fixed order that must match the subclass's call. _localFieldCount
   * tells ViewDataBinding how many observable objects this binding tracks.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, ConstraintLayout cl, TextView filter, HorizontalScrollView hsvEffect,
      CameraIndicator indicator, ImageView ivBack, LinearLayout layout, ImageView light,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout llEffectContainer,
      ImageView pic, TextView pingtu, TextView point, TextView proportion,
      RelativeLayout relativeLayout, TextView repair, ImageView reversal,
      StatusBarView statusBarView2, ImageView take, TextView textView3, TimerTextView time,
      TextView wDate, TextView wDiv, TextView wPosition, LinearLayout watermark, TextView wode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.cl = cl;
    this.filter = filter;
    this.hsvEffect = hsvEffect;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.layout = layout;
    this.light = light;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llEffectContainer = llEffectContainer;
    this.pic = pic;
    this.pingtu = pingtu;
    this.point = point;
    this.proportion = proportion;
    this.relativeLayout = relativeLayout;
    this.repair = repair;
    this.reversal = reversal;
    this.statusBarView2 = statusBarView2;
    this.take = take;
    this.textView3 = textView3;
    this.time = time;
    this.wDate = wDate;
    this.wDiv = wDiv;
    this.wPosition = wPosition;
    this.watermark = watermark;
    this.wode = wode;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind. Passing null
   * clears the listener on the bound views at the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Convenience overload using the default binding component. With attachToRoot false, the root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_camera through ViewDataBinding.inflateInternal, which builds the
   * binding for the inflated view tree with the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_camera, using the default component.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the activity_camera layout id and casts the result, so
   * the view must be the root of that layout.
   */
  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
