/*
 * Binds the sticker screen's layout, which has an included title-bar binding plus a canvas,
 * sticker view, image and a bottom scrolling list. Setters and changes in the included binding set
 * bits in mDirtyFlags. executeBindings later takes and clears those bits under the same lock and
 * passes the click listener to the title bar.
 */
package com.ixrotra.camera30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStickerBindingImpl extends ActivityStickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root view at 0, the included title bar at 1, and the views found by id
        // at 2 to 6. The include is registered under the root view (index 0), with its binding in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {ning.zuo.shikuan.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ning.zuo.shikuan.R.id.fl_canvas, 2);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.stickers_layout, 3);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.iv_img, 4);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.ll_bottom, 5);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.recycler_st, 6);
    }
    /**
     * Every bit is set at first, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included title bar, which reaches
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (LayoutTitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.xiaopo.flying.sticker.StickerView) bindings[3]
            );
        setContainedBinding(this.includeSticker);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root view so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any bits already set. The included binding is
                // invalidated too, so both refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        includeSticker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (includeSticker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id picks a cast. A value of the wrong type throws ClassCastException, a null for id
        // 2 throws NullPointerException when unboxed to int, and an unknown id returns false.
        if (4 == variableId) {
            setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (2 == variableId) {
            setCheckedIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind; setCheckedIndex below
     * does the same.
     */
    public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
    }
    public void setCheckedIndex(int CheckedIndex) {
        this.mCheckedIndex = CheckedIndex;
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 5 is the onClickListener variable id
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSticker((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSticker(LayoutTitleBarBinding IncludeSticker, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes under the same lifecycle.
        includeSticker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and cleared under the lock, a setter that runs during this
        // pass sets new bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x18 is the full-refresh bit 0x10 or the listener bit 0x8. Example: a listener set on a
        // clean binding gives 0x8, and 0x8 & 0x18 = 0x8, so the title bar receives it. Flags of
        // 0x1 alone give 0 and skip this step.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeSticker.setOnClickListener(onClickListener);
        }
        // Runs every pass, after the listener is handed over, so the included binding binds with
        // the new value.
        executeBindingsOn(includeSticker);
    }
}
