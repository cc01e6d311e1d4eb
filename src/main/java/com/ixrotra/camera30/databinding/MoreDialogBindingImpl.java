/*
 * Builds the set-password dialog binding: a static table gives seven view ids slots 1 to 7, and
 * mapBindings returns an eight-slot array with the LinearLayout root in slot 0. The private
 * constructor passes those views to MoreDialogBinding in its parameter order. No variable id is
 * accepted and no fields are observed, so mDirtyFlags only marks a pending rebind that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears under the object lock.
 */
package com.ixrotra.camera30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MoreDialogBindingImpl extends MoreDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table, and the constructor reads the views back by
        // these same numbers.
        sViewsWithIds.put(ning.zuo.shikuan.R.id.first_pwd, 1);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.screen_pwd, 2);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.ll_question, 3);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.tv_question, 4);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.daan, 5);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.ic_sure, 6);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.ic_close, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoreDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids, so the highest index read is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: slot 5 (daan) is the first argument and slot 1 (first_pwd)
        // the second, while slot 2 (screen_pwd) comes sixth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1 at the end of the constructor, so
                // only this bit marks pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
