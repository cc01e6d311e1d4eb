/*
 * Connects the rotate screen's layout to one click listener, which four text buttons and the
 * included title bar share. mapBindings fills an eleven-slot array from the root. The constructor
 * hands those slots to the parent's fields, clears the lookup tags, and calls invalidateAll to
 * schedule the first pass. Setters and the title bar callback only set bits in mDirtyFlags and
 * request a rebind; executeBindings reads and clears them under the lock and pushes the listener
 * out.
 */
package com.ixrotra.camera30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRevolveBindingImpl extends ActivityRevolveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, four tag-found text buttons at 1 to 4, the title bar
        // binding at 5, and id-found views at 6 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {ning.zuo.shikuan.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ning.zuo.shikuan.R.id.fl_canvas, 6);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.iv_revolve_img, 7);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.ll_bottom, 8);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.degree_seek_bar, 9);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.fl_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRevolveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRevolveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's order, not slot order; for example, degreeSeekBar comes
        // from slot 9 and ivRevolveRotate90 from slot 1. A mismatch throws ClassCastException or
        // binds the wrong view.
        super(bindingComponent, root, 1
            , (com.ixrotra.camera30.widget.view.DegreeSeekBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ixrotra.camera30.databinding.LayoutTitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Makes the title bar local field 0 so its changes arrive in onFieldChange.
        setContainedBinding(this.includeRevolve);
        // Clears the lookup tags on the four tag-found text buttons.
        this.ivRevolve01Rotate90.setTag(null);
        this.ivRevolveHorizontal.setTag(null);
        this.ivRevolveRotate90.setTag(null);
        this.ivRevolveVertical.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4 so the first pass assigns the listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeRevolve.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work left in the title bar even when this binding's own flags are clear.
        if (includeRevolve.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled; the cast throws if a non-null value is not a View.OnClickListener.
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
        includeRevolve.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, matching the count of 1 given to the parent; other
                // ids return false.
                return onChangeIncludeRevolve((com.ixrotra.camera30.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRevolve(com.ixrotra.camera30.databinding.LayoutTitleBarBinding IncludeRevolve, int fieldId) {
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
        // The listener is stored before bit 0x2 is set, so a pass that sees the bit reads the new
        // value.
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

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so all five targets receive the
        // same listener instance. It gets clicks from each of them and can tell them apart only by
        // the View passed in.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeRevolve.setOnClickListener(onClickListener);
            this.ivRevolve01Rotate90.setOnClickListener(onClickListener);
            this.ivRevolveHorizontal.setOnClickListener(onClickListener);
            this.ivRevolveRotate90.setOnClickListener(onClickListener);
            this.ivRevolveVertical.setOnClickListener(onClickListener);
        }
        // Runs whatever the flags, so the title bar's own pending bindings are applied on every
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeRevolve);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
