/*
 * Wires the private album screen's layout to one click listener, which the add icon and the
 * included title bar share. mapBindings fills a five-slot array from the inflated root, the
 * constructor takes the views out of it, and invalidateAll schedules the first pass. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits under the same lock and pushes the listener to the views.
 */
package com.ixrotra.camera30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrivateAlbumBindingImpl extends ActivityPrivateAlbumBinding {

    /**
     * Slot 0 of the layout includes layout_title_bar, and that binding is stored at slot 2 of the
     * five-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {ning.zuo.shikuan.R.layout.layout_title_bar});
        // These views are found by id rather than by tag: the recycler goes to slot 3 and text2 to
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ning.zuo.shikuan.R.id.rv_album_items, 3);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.text2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrivateAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array. Slot 1 holds the add icon, found by its binding
        // tag because it is not listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title bar, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.ixrotra.camera30.databinding.LayoutTitleBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.icAdd.setTag(null);
        setContainedBinding(this.includePrivateAlbum);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings applies the listener even though none has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits; 0x4 alone is
                // enough because executeBindings tests 0x6.
                mDirtyFlags = 0x4L;
        }
        includePrivateAlbum.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePrivateAlbum.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePrivateAlbum.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePrivateAlbum((com.ixrotra.camera30.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. It sets bit 0x1, which executeBindings does not test, so a title bar
     * change only re-runs the included binding through executeBindingsOn.
     */
    private boolean onChangeIncludePrivateAlbum(com.ixrotra.camera30.databinding.LayoutTitleBarBinding IncludePrivateAlbum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after setOnClickListener alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so both
        // targets get the listener. With only 0x1 set the result is 0 and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.icAdd.setOnClickListener(onClickListener);
            this.includePrivateAlbum.setOnClickListener(onClickListener);
        }
        // Runs outside the flag check, so the included title bar applies its own pending bindings
        // on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includePrivateAlbum);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
