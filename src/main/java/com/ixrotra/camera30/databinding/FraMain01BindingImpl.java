/*
 * Concrete binding for the first main-page layout. It fills a twelve-slot view array, passes the
 * views to the superclass and attaches one shared click listener to four text items.
 * setOnClickListener sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags. executeBindings
 * takes and clears both under the lock and rewires the listener when either is set.
 */
package com.ixrotra.camera30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FraMain01BindingImpl extends FraMain01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root scroll view. Slots 1 to 4 hold the four clickable text items, which
        // are not in this map. Slots 5 to 11 are the views mapped here by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ning.zuo.shikuan.R.id.statusBarView, 5);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.imageView, 6);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.imageView2, 7);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.container5, 8);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.textView, 9);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.iv_nothing, 10);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.recycler, 11);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMain01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the four clickable items.
        this.ivFilterCamera.setTag(null);
        this.ivMagnifyingGlass.setTag(null);
        this.ivMirror.setTag(null);
        this.ivWatermark.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings treats it like the listener bit, so
                // the listener is applied again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 records the new listener before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        // 5 is the onClickListener variable id
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a setter that runs mid-pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The 0x3 mask covers both bits. Example: after only setOnClickListener the flags are 0x1,
        // and 0x1 & 0x3 = 0x1, so all four items get the listener. A null listener is passed on
        // unchanged and clears their handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivFilterCamera.setOnClickListener(onClickListener);
            this.ivMagnifyingGlass.setOnClickListener(onClickListener);
            this.ivMirror.setOnClickListener(onClickListener);
            this.ivWatermark.setOnClickListener(onClickListener);
        }
    }
}
