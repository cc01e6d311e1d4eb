/*
 * Declares the sticker screen's binding: public final references to its views and the included
 * title bar, and three bindable values: a checked index, a checked-change listener and a click
 * listener. Static inflate and bind methods create an instance for layout activity_sticker or
 * attach one to an existing view. The deprecated forms take an explicit binding component; the
 * others use DataBindingUtil's default. The protected constructor takes the views from the
 * concrete subclass, which must implement the three abstract setters that change the bindable
 * values.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;

import ning.zuo.shikuan.R;

public abstract class ActivityStickerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout flCanvas;

    /**
     * This is a nested binding, not a view; the title bar's views are reached through it.
     */
    @NonNull
    public final LayoutTitleBarBinding includeSticker;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final HorizontalScrollView llBottom;

    @NonNull
    public final RecyclerView recyclerSt;

    @NonNull
    public final StickerView stickersLayout;

    /**
     * A plain int, so it reads 0 until setCheckedIndex is called, and 0 cannot be told apart from
     * an index that was never set.
     */
    @Bindable
    protected int mCheckedIndex;

    /**
     * Null until set; its type only fits views that extend CompoundButton.
     */
    @Bindable
    protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * Null until setOnClickListener stores one.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Stores the view references without checks. _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    protected ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout flCanvas, LayoutTitleBarBinding includeSticker, ImageView ivImg
        , HorizontalScrollView llBottom, RecyclerView recyclerSt, StickerView stickersLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCanvas = flCanvas;
        this.includeSticker = includeSticker;
        this.ivImg = ivImg;
        this.llBottom = llBottom;
        this.recyclerSt = recyclerSt;
        this.stickersLayout = stickersLayout;
    }

    /**
     * Inflates the view hierarchy represented by ActivityStickerBinding
     * @param _bindingComponent The binding component that is used for child BindingAdapters
     */
    @Deprecated
    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates activity_sticker with the given component. Unless attachToRoot is true, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityStickerBinding>inflateInternal(inflater, R.layout.activity_sticker, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by ActivityStickerBinding
     */
    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the method above with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Inflates the view hierarchy represented by ActivityStickerBinding
     * @param _bindingComponent The binding component that is used for child BindingAdapters
     */
    @Deprecated
    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attaching, so the returned root is detached.
        return ViewDataBinding.<ActivityStickerBinding>inflateInternal(inflater, R.layout.activity_sticker, null, false, _bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by ActivityStickerBinding
     */
    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Bind inflated view hierarchy represented by ActivityStickerBinding
     * @param _bindingComponent The binding component that is used for child BindingAdapters
     */
    @Deprecated
    public static ActivityStickerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an existing view inflated from activity_sticker; the cast assumes that layout.
        return (ActivityStickerBinding)bind(_bindingComponent, view, R.layout.activity_sticker);
    }

    /**
     * Bind inflated view hierarchy represented by ActivityStickerBinding
     */
    public static ActivityStickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Reads the field directly, so it returns what the subclass last stored, or 0 by default.
     */
    public int getCheckedIndex() {
        return mCheckedIndex;
    }

    @Nullable
    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * These three setters are the only paths here that change the bindable values; the subclass
     * decides how the values reach the views.
     */
    public abstract void setCheckedIndex(int checkedIndex);
    public abstract void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener);
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
