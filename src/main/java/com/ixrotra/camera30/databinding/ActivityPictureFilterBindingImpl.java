/*
 * Connects an inflated activity_picture_filter view tree to its binding. mapBindings fills a
 * six-slot array from the static include and id tables, and the constructor casts each slot into a
 * typed field. A single long of dirty bits, guarded by synchronized(this), links
 * setOnClickListener and invalidateAll to executeBindings, which passes the listener to the title
 * bar include. Invalidation, pending checks, the lifecycle owner and binding passes are each
 * forwarded to the two included bindings, so those bindings stay in step with this one.
 */
package com.ixrotra.camera30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_picture_filter: slot 0 is the root, then the included layouts, then the views found by id.
 */
public class ActivityPictureFilterBindingImpl extends ActivityPictureFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes found under slot 0 fill slots 1 and 2 in array order: layout_title_bar goes to
        // 1 and layout_image_edit_filter_layout to 2. The constructor's casts rely on this
        // pairing.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar", "layout_image_edit_filter_layout"},
            new int[] {1, 2},
            new int[] {ning.zuo.shikuan.R.layout.layout_title_bar, ning.zuo.shikuan.R.layout.layout_image_edit_filter_layout});
        // Views located by resource id take slots 3 to 5. The total of 6 passed to mapBindings
        // must cover the highest slot, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ning.zuo.shikuan.R.id.fl_canvas, 3);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.iv_img, 4);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.stickers_layout, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPictureFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPictureFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with the tables above: bindings[3] is fl_canvas, [4] is iv_img,
        // [5] is stickers_layout, and [1] and [2] are the includes. A mismatch fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.ixrotra.camera30.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.ixrotra.camera30.databinding.LayoutImageEditFilterLayoutBinding) bindings[2]
            , (com.xiaopo.flying.sticker.StickerView) bindings[5]
            );
        // Registers both included bindings as contained in this one before the first invalidateAll
        // reaches them.
        setContainedBinding(this.includePictureFilter);
        setContainedBinding(this.layoutFilterAdd);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the root returns it.
        setRootTag(root);
        // Sets the full-refresh bit. The first pass pushes whatever mOnClickListener holds when it
        // runs, which is null if no setter has run by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than ORed, because bit 0x2 means refresh everything and
            // so already covers the 0x1 listener bit.
            mDirtyFlags = 0x2L;
        }
        // Forwarded so that the included layouts also refresh fully.
        includePictureFilter.invalidateAll();
        layoutFilterAdd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each include. If any one is pending,
            // the whole binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePictureFilter.hasPendingBindings()) {
            return true;
        }
        if (layoutFilterAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the same id that setOnClickListener passes to notifyPropertyChanged. A value of
        // another type for this id throws ClassCastException, and any other id returns false with
        // nothing changed.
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
        includePictureFilter.setLifecycleOwner(lifecycleOwner);
        layoutFilterAdd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x2 refresh bit, so a listener change right after
            // invalidateAll does not shrink the refresh.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first. requestRebind then schedules the pass rather than running
        // it here.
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
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either bit triggers the push. After setOnClickListener the flags are 0x1, after
        // invalidateAll they are 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includePictureFilter.setOnClickListener(onClickListener);
        }
        // Each include's pending pass runs after the listener hand-off above.
        executeBindingsOn(includePictureFilter);
        executeBindingsOn(layoutFilterAdd);
    }

    /**
     * Starts with the full-refresh bit. Only bit 0x1 (listener) and bit 0x2 (everything) are used.
     */
    private long mDirtyFlags = 0x2L;
}
