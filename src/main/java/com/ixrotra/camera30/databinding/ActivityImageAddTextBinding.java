/*
 * Declares the typed view holder for the add-text screen: an image view, a sticker view, a text
 * input, a color list, an add control and a nested binding for the included title bar. The inflate
 * and bind factories resolve R.layout.activity_image_add_text through ViewDataBinding and return
 * the concrete subclass. The one bindable variable is a click listener, which that subclass
 * forwards to its views.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;

import ning.zuo.shikuan.R;

public abstract class ActivityImageAddTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ConstraintLayout flCanvas;

  /**
   * A nested binding for the included title bar layout rather than a plain view, so the title
   * bar's own views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding includeText;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final StickerView stickersLayout;

  /**
   * The last listener passed to setOnClickListener, null until one is set. getOnClickListener
   * returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Argument order must match the subclass's call. _localFieldCount counts the observed objects,
   * and these include the nested title bar binding.
   */
  protected ActivityImageAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, ConstraintLayout conBottom, EditText etContent,
      ConstraintLayout flCanvas, LayoutTitleBarBinding includeText, TextView ivAdd, ImageView ivImg,
      RecyclerView rvColor, StickerView stickersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.conBottom = conBottom;
    this.etContent = etContent;
    this.flCanvas = flCanvas;
    this.includeText = includeText;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.rvColor = rvColor;
    this.stickersLayout = stickersLayout;
  }

  /**
   * Abstract so the concrete binding can both store the listener and mark it for the next binding
   * pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityImageAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_image_add_text with the given component. The three-argument overload ends
   * here.
   */
  @Deprecated
  @NonNull
  public static ActivityImageAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageAddTextBinding>inflateInternal(inflater, R.layout.activity_image_add_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageAddTextBinding>inflateInternal(inflater, R.layout.activity_image_add_text, null, false, component);
  }

  /**
   * Binds an already inflated view tree of this layout using the default component.
   */
  public static ActivityImageAddTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an activity_image_add_text tree.
    return (ActivityImageAddTextBinding)bind(component, view, R.layout.activity_image_add_text);
  }
}
