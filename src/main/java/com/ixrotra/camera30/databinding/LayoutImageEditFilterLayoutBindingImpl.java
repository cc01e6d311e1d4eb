/*
 * Maps layout_image_edit_filter_layout into its binding: the static table puts rv in slot 1, and
 * mapBindings returns a two-slot array with the LinearLayout root in slot 0. The private
 * constructor casts slot 1 to RecyclerView for the superclass. The binding takes no variables, so
 * invalidateAll sets the single dirty bit, hasPendingBindings reports it and executeBindings
 * clears it under the lock without touching any view.
 */
package com.ixrotra.camera30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout_image_edit_filter_layout: slot 0 is the root, then the views found by id.
 */
public class LayoutImageEditFilterLayoutBindingImpl extends LayoutImageEditFilterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ning.zuo.shikuan.R.id.rv, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutImageEditFilterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root in slot 0 and rv in slot 1; it must exceed every slot number
        // in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutImageEditFilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after both view fields are assigned, so a rebind is only requested once the
        // binding is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at the same 0x1 that invalidateAll writes, so hasPendingBindings is true from
     * construction until executeBindings first runs.
     */
    private long mDirtyFlags = 0x1L;
}
