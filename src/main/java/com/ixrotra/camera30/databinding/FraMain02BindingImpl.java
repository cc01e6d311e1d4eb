/*
 * Builds the fra_main_02 binding from a twelve-slot array that mapBindings fills from tagged views
 * and three ids, then hands one shared click listener to eight TextViews. setOnClickListener and
 * invalidateAll raise bits in mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings takes and clears those bits and, when either bit is set, assigns the listener to
 * each of the eight views. The layout has no includes and no observed fields, so nothing else
 * marks the binding dirty.
 */
package com.ixrotra.camera30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fra_main_02: slot 0 is the root, then the views tagged binding_1..8, then the views found by id.
 */
public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three views are found by id, at slots 9 to 11. Slots 1 to 8 come from tags and slot
        // 0 is the root, which gives the 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ning.zuo.shikuan.R.id.statusBarView2, 9);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.imageView3, 10);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.container, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMain02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FraMain02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: slots 11 and 10
        // come first, then 1 to 8, then 9. Each cast must match the view class in the layout, and
        // 0 local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[9]
            );
        // Clears the marker tags on the eight tag-found views once mapBindings has placed them.
        this.ivBeautifyYourFace.setTag(null);
        this.ivCropping.setTag(null);
        this.ivFilters.setTag(null);
        this.ivGraffiti.setTag(null);
        this.ivMaps.setTag(null);
        this.ivRotate.setTag(null);
        this.ivShades.setTag(null);
        this.ivText.setTag(null);
        // Slot 0 is the LinearLayout root. It is kept in a field only so that its tag can be
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, since 0x2 already stands for every binding in this
            // layout.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no includes here, so only the local bits decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 matches the id passed to notifyPropertyChanged in setOnClickListener. Other ids return
        // false and leave the binding unchanged.
        if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // The views change only when the scheduled pass runs, not in this call.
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
            // Read and reset under the lock. A listener set while the views are being updated
            // raises the bit again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 = 0x2, so all eight views get the
        // listener, or null if none was set. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBeautifyYourFace.setOnClickListener(onClickListener);
            this.ivCropping.setOnClickListener(onClickListener);
            this.ivFilters.setOnClickListener(onClickListener);
            this.ivGraffiti.setOnClickListener(onClickListener);
            this.ivMaps.setOnClickListener(onClickListener);
            this.ivRotate.setOnClickListener(onClickListener);
            this.ivShades.setOnClickListener(onClickListener);
            this.ivText.setOnClickListener(onClickListener);
        }
    }

    /**
     * The start value matches invalidateAll: a full refresh is pending until the first pass clears
     * it.
     */
    private long mDirtyFlags = 0x2L;
}
