/*
 * Declares the rotate screen's binding: public final references to its views and the included
 * title bar, plus one bindable click listener. The static inflate and bind methods create an
 * instance for layout activity_revolve or attach one to an existing view. The concrete subclass
 * fills the view fields through the protected constructor and must implement setOnClickListener,
 * which is the only setter for the listener here.
 */
package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.camera30.widget.view.DegreeSeekBar;

import ning.zuo.shikuan.R;

public abstract class ActivityRevolveBinding extends ViewDataBinding {

    @NonNull
    public final DegreeSeekBar degreeSeekBar;

    @NonNull
    public final ConstraintLayout flCanvas;

    @NonNull
    public final ConstraintLayout flContainer;

    /**
     * This is a nested binding rather than a view, so callers reach the title bar's views through
     * it.
     */
    @NonNull
    public final LayoutTitleBarBinding includeRevolve;

    @NonNull
    public final TextView ivRevolve01Rotate90;

    @NonNull
    public final TextView ivRevolveHorizontal;

    @NonNull
    public final ImageView ivRevolveImg;

    @NonNull
    public final TextView ivRevolveRotate90;

    @NonNull
    public final TextView ivRevolveVertical;

    @NonNull
    public final LinearLayout llBottom;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * View references are stored as given, without checks. _localFieldCount tells the base class
     * how many observable fields the subclass tracks.
     */
    protected ActivityRevolveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DegreeSeekBar degreeSeekBar, ConstraintLayout flCanvas, ConstraintLayout flContainer, LayoutTitleBarBinding includeRevolve
        , TextView ivRevolve01Rotate90, TextView ivRevolveHorizontal, ImageView ivRevolveImg
        , TextView ivRevolveRotate90, TextView ivRevolveVertical, LinearLayout llBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.degreeSeekBar = degreeSeekBar;
        this.flCanvas = flCanvas;
        this.flContainer = flContainer;
        this.includeRevolve = includeRevolve;
        this.ivRevolve01Rotate90 = ivRevolve01Rotate90;
        this.ivRevolveHorizontal = ivRevolveHorizontal;
        this.ivRevolveImg = ivRevolveImg;
        this.ivRevolveRotate90 = ivRevolveRotate90;
        this.ivRevolveVertical = ivRevolveVertical;
        this.llBottom = llBottom;
    }

    /**
     * Inflates the view hierarchy represented by ActivityRevolveBinding
     * @param _bindingComponent The binding component that is used for child BindingAdapters
     */
    @Deprecated
    @NonNull
    public static ActivityRevolveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates activity_revolve with the given component. When attachToRoot is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityRevolveBinding>inflateInternal(inflater, R.layout.activity_revolve, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by ActivityRevolveBinding
     */
    @NonNull
    public static ActivityRevolveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the method above but with DataBindingUtil's default component; use this in place
        // of the deprecated form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Inflates the view hierarchy represented by ActivityRevolveBinding
     * @param _bindingComponent The binding component that is used for child BindingAdapters
     */
    @Deprecated
    @NonNull
    public static ActivityRevolveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root is detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<ActivityRevolveBinding>inflateInternal(inflater, R.layout.activity_revolve, null, false, _bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by ActivityRevolveBinding
     */
    @NonNull
    public static ActivityRevolveBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Bind inflated view hierarchy represented by ActivityRevolveBinding
     * @param _bindingComponent The binding component that is used for child BindingAdapters
     */
    @Deprecated
    public static ActivityRevolveBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an already inflated activity_revolve view instead of inflating a new one; the cast
        // assumes the view came from that layout.
        return (ActivityRevolveBinding)bind(_bindingComponent, view, R.layout.activity_revolve);
    }

    /**
     * Bind inflated view hierarchy represented by ActivityRevolveBinding
     */
    public static ActivityRevolveBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Returns null until setOnClickListener has stored a listener.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Left to the subclass, which decides how the listener reaches the views; callers should use
     * this setter rather than the field.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
