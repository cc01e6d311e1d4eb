/*
 * Concrete binding for the add-text screen. It maps views to the parent's fields, hosts the
 * included title bar binding, and shares one click listener between the title bar and the add
 * control. The constructor maps ten slots, registers the nested binding as observed local field 0,
 * and invalidates everything. Three dirty bits drive executeBindings: the nested binding changing,
 * the listener changing, and full invalidation. Each pass also lets the nested binding run its own
 * pending work.
 */
package com.ixrotra.camera30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ning.zuo.shikuan.R;

public class ActivityImageAddTextBindingImpl extends ActivityImageAddTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the mapBindings size below. The entry says layout_title_bar is included
        // inside slot 0, the root, and that its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
        // Views found only by android:id go to slots 3 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_canvas, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.stickers_layout, 5);
        sViewsWithIds.put(R.id.con_bottom, 6);
        sViewsWithIds.put(R.id.con1, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.rv_color, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageAddTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityImageAddTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested title bar binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ixrotra.camera30.databinding.LayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.xiaopo.flying.sticker.StickerView) bindings[5]
            );
        // Observes the nested binding so that its changes arrive in onFieldChange with local field
        // id 0.
        setContainedBinding(this.includeText);
        this.ivAdd.setTag(null);
        // The root has no public field in the parent, so it is kept here and its tag is cleared
        // like those of the other mapped views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the title bar.
        includeText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as well, since executeBindings is what runs
        // it.
        if (includeText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 is accepted. Any other id returns false and leaves the listener as it was.
        boolean variableSet = true;
        // 5 is the id of the onClickListener variable
        if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle.
        includeText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeText((com.ixrotra.camera30.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeText(com.ixrotra.camera30.databinding.LayoutTitleBarBinding IncludeText, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding the change matters, so a rebind is requested.
            // Any other field id is ignored here.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 covers the listener bit 0x2 and the invalidation bit 0x4, but not 0x1. For example,
        // a title bar change alone gives flags 0x1, and 0x1 & 0x6 is 0, so the listeners are not
        // reset, yet executeBindingsOn below still runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the listener into the title bar binding's own variable, so its views share
            // the same handler as the add control.
            this.includeText.setOnClickListener(onClickListener);
            this.ivAdd.setOnClickListener(onClickListener);
        }
        // Runs the nested binding's pending pass after this one, on every pass regardless of the
        // flags.
        executeBindingsOn(includeText);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeText
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
