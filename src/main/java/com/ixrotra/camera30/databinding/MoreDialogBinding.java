/*
 * Holds the set-password dialog's seven views as final typed fields, assigned once by the
 * protected constructor from the views MoreDialogBindingImpl maps. Inflation, with or without an
 * explicit component, ends in ViewDataBinding.inflateInternal with R.layout.more_dialog. bind
 * returns the binding for a view already inflated from that layout, cast to this type. The
 * overloads without a component use DataBindingUtil's default.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ning.zuo.shikuan.R;

/**
 * Views of the set-password dialog (more_dialog): the password twice, the question row, the answer and the sure and close texts.
 */
public abstract class MoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText daan;

  @NonNull
  public final EditText firstPwd;

  @NonNull
  public final TextView icClose;

  @NonNull
  public final TextView icSure;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final EditText screenPwd;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Parameters run daan, firstPwd, icClose, icSure, llQuestion, screenPwd, tvQuestion, which
   * differs from the layout's slot order. MoreDialogBindingImpl reorders its slots to match, so
   * adding a view means changing both lists together.
   */
  protected MoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText daan, EditText firstPwd, TextView icClose, TextView icSure, LinearLayout llQuestion, EditText screenPwd, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daan = daan;
    this.firstPwd = firstPwd;
    this.icClose = icClose;
    this.icSure = icSure;
    this.llQuestion = llQuestion;
    this.screenPwd = screenPwd;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the dialog view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreDialogBinding>inflateInternal(inflater, R.layout.more_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<MoreDialogBinding>inflateInternal(inflater, R.layout.more_dialog, null, false, component);
  }

  public static MoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreDialogBinding)bind(component, view, R.layout.more_dialog);
  }
}
