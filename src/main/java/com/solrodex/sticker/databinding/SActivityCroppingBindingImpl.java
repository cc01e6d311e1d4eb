/*
 * Builds the cropping screen's binding from an inflated root by sorting its views into six slots.
 * It also keeps the click listener in step with the save text and the included title bar through a
 * bit set of pending changes. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings later reads and clears the bits under the lock before applying the listener.
 * Each step that touches the included binding (invalidate, pending check, lifecycle owner,
 * execution) is forwarded to it.
 */
package com.solrodex.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds s_activity_cropping: slot 0 is the root, then the views tagged binding_1..1, then the included layouts, then the views found by id.
 */
public class SActivityCroppingBindingImpl extends SActivityCroppingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 the tagged save text, 2 the included title bar, 3 to 5 the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the root (slot 0) and its binding goes into slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {ning.zuo.shikuan.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ning.zuo.shikuan.R.id.main_image, 3);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.crop_panel, 4);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.ratio_list_group, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SActivityCroppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SActivityCroppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the count of local observable fields passed to the base; onFieldChange
        // ignores every field change.
        super(bindingComponent, root, 1
            , (com.xinlan.imageeditlibrary.editimage.view.CropImageView) bindings[4]
            , (com.ixrotra.camera30.databinding.LayoutTitleBarBinding) bindings[2]
            , (com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags that were used only to find views are cleared, so the tag scheme no longer marks
        // them.
        this.tvSave.setTag(null);
        // Registering the included binding links it to this one, so it is handled together with
        // this binding.
        setContainedBinding(this.includeCropping);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets a later bind on the same root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means everything is stale; bit 0x1, set by setOnClickListener, means the
            // listener changed.
            mDirtyFlags = 0x2L;
        }
        includeCropping.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending work for this binding too.
        if (includeCropping.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the id that setOnClickListener notifies with; any other id is rejected and
        // returns false.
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
        includeCropping.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see the change before the rebind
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
            // Taking and clearing the flags together under the lock means a change made during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The mask 0x3 covers both the listener bit and the invalidate-all bit, so a first pass
        // after construction also applies a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSave.setOnClickListener(onClickListener);
            this.includeCropping.setOnClickListener(onClickListener);
        }
        // Runs the included title bar's own pending bindings after its listener has been set.
        executeBindingsOn(includeCropping);
    }

    /**
     * It starts at 0x2 so the first pass applies every binding.
     */
    private long mDirtyFlags = 0x2L;
}
