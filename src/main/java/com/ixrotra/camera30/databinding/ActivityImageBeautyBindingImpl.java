/*
 * Binds the image-beauty screen's layout. The constructor resolves its views and an included
 * title-bar binding from the inflated tree, then flags a full rebind. A setter stores its value,
 * and for a value that matters it also sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits, pushes the click listener into the title bar,
 * and then runs the title bar's own pending bindings. The lock on this instance guards
 * mDirtyFlags, so a setter may run while a binding pass takes a consistent snapshot.
 */
package com.ixrotra.camera30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ning.zuo.shikuan.R;

public class ActivityImageBeautyBindingImpl extends ActivityImageBeautyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots: slot 0 is the root, slot 1 is the included title bar,
        // and slots 2 to 9 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        // These views are found by id rather than by binding tag. Each value is the array slot the
        // constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img_edit, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.layout_edit, 5);
        sViewsWithIds.put(R.id.linearLayout5, 6);
        sViewsWithIds.put(R.id.mSmoothValueBar, 7);
        sViewsWithIds.put(R.id.linearLayout6, 8);
        sViewsWithIds.put(R.id.mWhiteValueBar, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array using the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityImageBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only the included title bar is watched, and
        // it is localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixrotra.camera30.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the title bar as a child so that its rebinds run through this binding.
        setContainedBinding(this.includeImageBeauty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so the next pass rebinds everything. Assigning instead of OR-ing
                // drops earlier bits, which this bit already covers.
                mDirtyFlags = 0x10L;
        }
        includeImageBeauty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar may have work pending even when this binding has none.
        if (includeImageBeauty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that this layout lacks the variable.
        // For id 2 the value is unboxed, so a null value throws.
        if (4 == variableId) {
            setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (2 == variableId) {
            setCheckedIndex((Integer) variable);
        }
        else if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        // Only stores the listener; it sets no dirty bit and requests no rebind, and
        // executeBindings here never reads it.
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
    }
    @Override
    public void setCheckedIndex(int checkedIndex) {
        this.mCheckedIndex = checkedIndex;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 marks the click listener for the next executeBindings pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the title bar's lifecycle-aware observations use this screen's owner.
        includeImageBeauty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeImageBeauty((com.ixrotra.camera30.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeImageBeauty(com.ixrotra.camera30.databinding.LayoutTitleBarBinding IncludeImageBeauty, int fieldId) {
        // Field id 0 means all of the title bar's properties changed. Other ids are ignored and
        // report false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x18 is the click-listener bit or invalidate-all. Right after construction the
        // flags are 0x10, so the listener is passed down even if it is null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeImageBeauty.setOnClickListener(onClickListener);
        }
        // Runs after the listener is pushed, so the title bar binds with it in the same pass.
        executeBindingsOn(includeImageBeauty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
