package com.ixrotra.camera30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ning.zuo.shikuan.R;

/**
 * Holds the recycle album screen's views and its click listener. The concrete subclass decides how
 * setting the listener reaches the views.
 */
public abstract class ActivityRecycleAlbumBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBinding include;

    @NonNull
    public final TextView text2;

    @NonNull
    public final RecyclerView xcRec;

    /**
     * Marked bindable so a change can be reported through notifyPropertyChanged.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityRecycleAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBarBinding include, TextView text2, RecyclerView xcRec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.text2 = text2;
        this.xcRec = xcRec;
    }

    /**
     * Inflates the view hierarchy represented by ActivityRecycleAlbumBinding
     * @param _bindingComponent The binding component that is used for child BindingAdapters
     */
    @Deprecated
    @NonNull
    public static ActivityRecycleAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityRecycleAlbumBinding>inflateInternal(inflater, R.layout.activity_recycle_album, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by ActivityRecycleAlbumBinding
     */
    @NonNull
    public static ActivityRecycleAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil. The LayoutInflater
        // attachToRoot rules apply to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Inflates the view hierarchy represented by ActivityRecycleAlbumBinding
     * @param _bindingComponent The binding component that is used for child BindingAdapters
     */
    @Deprecated
    @NonNull
    public static ActivityRecycleAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null root and attachToRoot false, the tree comes back detached and the caller
        // must add it to a parent.
        return ViewDataBinding.<ActivityRecycleAlbumBinding>inflateInternal(inflater, R.layout.activity_recycle_album, null, false, _bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by ActivityRecycleAlbumBinding
     */
    @NonNull
    public static ActivityRecycleAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Bind inflated view hierarchy represented by ActivityRecycleAlbumBinding
     * @param _bindingComponent The binding component that is used for child BindingAdapters
     */
    @Deprecated
    public static ActivityRecycleAlbumBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of an inflated activity_recycle_album layout, because the
        // result is cast to this binding.
        return (ActivityRecycleAlbumBinding)bind(_bindingComponent, view, R.layout.activity_recycle_album);
    }

    /**
     * Bind inflated view hierarchy represented by ActivityRecycleAlbumBinding
     */
    public static ActivityRecycleAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Null is accepted and is passed on to the views that take the listener.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
