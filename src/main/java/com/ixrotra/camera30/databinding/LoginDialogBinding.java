/*
 * Holds the login dialog's views as final typed fields, filled once by the protected constructor
 * from the views LoginDialogBindingImpl maps. The overloads without a component pass
 * DataBindingUtil's default component on, and all inflation ends in
 * ViewDataBinding.inflateInternal with R.layout.login_dialog. bind instead returns the binding for
 * a view already inflated from that layout, cast to this type.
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
 * Views of the login dialog (login_dialog): the password, the forgot-password link and the sure and close texts.
 */
public abstract class LoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView icClose;

  @NonNull
  public final TextView icSure;

  @NonNull
  public final TextView tvForget;

  /**
   * The parameter order etPwd, icClose, icSure, tvForget differs from the layout's slot order;
   * LoginDialogBindingImpl passes slot 4 as icClose and slot 3 as icSure.
   */
  protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd, TextView icClose, TextView icSure, TextView tvForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.icClose = icClose;
    this.icSure = icSure;
    this.tvForget = tvForget;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the dialog view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, null, false, component);
  }

  public static LoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginDialogBinding)bind(component, view, R.layout.login_dialog);
  }
}
