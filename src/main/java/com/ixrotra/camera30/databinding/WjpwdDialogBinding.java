/*
 * Typed access to every view of the wjpwd_dialog layout: four ConstraintLayouts, three EditTexts
 * and nine TextViews, all held in final fields. The static bind and inflate factories create an
 * instance either from an existing view or by inflating the layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call the
 * ViewDataBinding helpers with R.layout.wjpwd_dialog and cast the result. WjpwdDialogBindingImpl
 * fills the fields through the protected constructor.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ning.zuo.shikuan.R;

/**
 * Abstract, so the bind and inflate factories only return whatever concrete binding the
 * data-binding library builds for this layout.
 */
public abstract class WjpwdDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final EditText daan;

  @NonNull
  public final EditText firstPwd;

  @NonNull
  public final TextView icClose;

  @NonNull
  public final TextView icSure;

  @NonNull
  public final EditText screenPwd;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The view arguments are assigned to the fields of the same name, so their order must match the
   * order in which a subclass passes its views.
   */
  protected WjpwdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con4,
      EditText daan, EditText firstPwd, TextView icClose, TextView icSure, EditText screenPwd,
      TextView textview1, TextView textview2, TextView textview3, TextView textview4,
      TextView textview5, TextView textview6, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.daan = daan;
    this.firstPwd = firstPwd;
    this.icClose = icClose;
    this.icSure = icSure;
    this.screenPwd = screenPwd;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.tvQuestion = tvQuestion;
  }

  public static WjpwdDialogBinding bind(@NonNull View view) {
    // Uses the application-wide default component, then follows the same path as the two-argument
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WjpwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WjpwdDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from wjpwd_dialog, the layout id passed here.
    return (WjpwdDialogBinding)bind(bindingComponent, view, R.layout.wjpwd_dialog);
  }

  @Deprecated
  @NonNull
  public static WjpwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout is attached to root only when attachToRoot is true, and root may be null.
    return (WjpwdDialogBinding)inflateInternal(inflater, R.layout.wjpwd_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WjpwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated detached, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WjpwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, layout parameters on the layout's root element
    // are not resolved against any parent.
    return (WjpwdDialogBinding)inflateInternal(inflater, R.layout.wjpwd_dialog, null, false, bindingComponent);
  }
}
