/*
 * Turns an inflated fra_main_my tree into a binding. mapBindings fills seven slots: the root at 0,
 * five rows at 1 to 5 and the Switch at 6, found by id. The constructor casts these slots into the
 * base fields. Listener changes and invalidateAll raise bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings takes those bits and, if any bit in 0x3
 * is set, gives the same listener to all five rows. This class never gives the Switch the
 * listener, and with no observed fields onFieldChange returns false.
 */
package com.ixrotra.camera30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fra_main_my: slot 0 is the root, then the views tagged binding_1..5, then the views found by id.
 */
public class FraMainMyBindingImpl extends FraMainMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // st_gxh is the only id-mapped view. It takes the last slot, 6, so the array needs 7
        // entries.
        sViewsWithIds.put(ning.zuo.shikuan.R.id.st_gxh, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMainMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FraMainMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 become llMineAboutUs, llMineMessage, llMineTiaokuan, llMineYinsi and
        // llYinsiSetting in that order, and slot 6 becomes the Switch. 0 local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Switch) bindings[6]
            );
        // Tags are cleared only on the five rows and the root. The Switch is left alone.
        this.llMineAboutUs.setTag(null);
        this.llMineMessage.setTag(null);
        this.llMineTiaokuan.setTag(null);
        this.llMineYinsi.setTag(null);
        this.llYinsiSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises bit 0x2 so that the first pass gives the rows the listener, or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces any pending bits because it already implies the listener bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any value given for id 5 must be a View.OnClickListener or null, or the cast throws.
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
            // The OR keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the rows change only when the scheduled pass
        // runs.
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
            // Copy then clear under one lock, so changes made during the pass start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // With flags 0x1 or 0x2 the test is true. The five rows are always updated together, never
        // one at a time.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llMineAboutUs.setOnClickListener(onClickListener);
            this.llMineMessage.setOnClickListener(onClickListener);
            this.llMineTiaokuan.setOnClickListener(onClickListener);
            this.llMineYinsi.setOnClickListener(onClickListener);
            this.llYinsiSetting.setOnClickListener(onClickListener);
        }
    }

    /**
     * The value 0x2 at creation matches what the constructor's invalidateAll sets.
     */
    private long mDirtyFlags = 0x2L;
}
