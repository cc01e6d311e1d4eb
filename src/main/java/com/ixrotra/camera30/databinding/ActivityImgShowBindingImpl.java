/*
 * Wires the activity_img_show views and an included title bar to one click listener. Construction
 * runs mapBindings over the root to fill a four-slot array, casts the slots into the superclass
 * fields and then marks everything dirty. setOnClickListener, or setVariable with id 5, stores the
 * listener and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock. If either bit was set, it hands the listener to the included binding, then
 * runs that binding's own pending work.
 */
package com.ixrotra.camera30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_img_show: slot 0 is the root, then the included layouts, then the views found by id.
 */
public class ActivityImgShowBindingImpl extends ActivityImgShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included layout_title_bar and 2 and 3 the views found
        // by id. The size matches the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the root view (index 0) and fills slot 1 of the bindings array.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {ning.zuo.shikuan.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 and 3, after the root and the include.
        sViewsWithIds.put(ning.zuo.shikuan.R.id.statusBarView, 2);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.fish_img, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImgShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, which is the root, one include and two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityImgShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The casts take slots 3, 1 and 2 in superclass parameter
        // order, so each cast must match the slot filled for that view or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.ixrotra.camera30.databinding.LayoutTitleBarBinding) bindings[1]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[2]
            );
        // Makes this binding the parent of the included title bar binding.
        setContainedBinding(this.includeFishImgShow);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag that mapBindings read while locating views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings pass applies the listener, which is still
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, so a full refresh reaches the title bar as well.
        includeFishImgShow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // 0.
        if (includeFishImgShow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted. Any other id returns false and changes nothing.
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
        // Passes the owner down so the include runs under the same lifecycle.
        includeFishImgShow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Bit 0x1 means the listener changed. The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 5, the same id setVariable accepts.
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
            // Reads and clears in one locked step, so a flag set while binding runs is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both bits. After construction the flags are 0x2 and 0x2 & 0x3 = 0x2, so
        // the listener is pushed; with flags 0 nothing is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeFishImgShow.setOnClickListener(onClickListener);
        }
        // Runs the include's pending bindings on every pass, whether or not the listener changed.
        executeBindingsOn(includeFishImgShow);
    }

    /**
     * Starts at 0x2, the same value invalidateAll writes.
     */
    private long mDirtyFlags = 0x2L;
}
