/*
 * Fills a five-slot array for fra_main_03 with mapBindings, where slots 1 to 3 hold the three text
 * tiles and slot 4 the container found by id, and casts each slot into the fields of
 * FraMain03Binding. setOnClickListener and invalidateAll set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings copies and clears those bits and, when
 * bit 0x1 or 0x2 is present, hands the listener to the three tiles. The container gets no
 * listener.
 */
package com.ixrotra.camera30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for fra_main_03. It owns the dirty bits and the pass that copies the listener
 * to the tiles.
 */
public class FraMain03BindingImpl extends FraMain03Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id. With the root at slot 0 and the three tiles at slots
        // 1 to 3, that makes the 5 slots passed to mapBindings.
        sViewsWithIds.put(ning.zuo.shikuan.R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMain03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FraMain03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the base constructor's order, bindings[4] becomes container, [3] ivCollection, [1]
        // ivPrivateAlbums and [2] ivRecycleBin.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the three tiles and the root, but not on the container.
        this.ivPrivateAlbums.setTag(null);
        this.ivRecycleBin.setTag(null);
        this.ivCollection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call replaces the mDirtyFlags start value with 0x2, because field initialisers run
        // before this part of the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. It also covers a pending 0x1.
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
        // Id 5 is the listener property, the same id that setOnClickListener notifies.
        if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // ORed to keep any 0x2 that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset together under the lock, so bits set during the pass are left for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 tests both bits. Either 0x1 alone, after a listener change, or 0x2, after
        // invalidateAll, reaches the three setters.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPrivateAlbums.setOnClickListener(onClickListener);
            this.ivRecycleBin.setOnClickListener(onClickListener);
            this.ivCollection.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
