/*
 * Concrete binding for the camera screen that maps the inflated views onto the parent's fields and
 * applies one shared click listener to the clickable views. The constructor runs mapBindings over
 * the root to fill a 27-slot array, passes the slots to the parent in field order, then marks
 * everything dirty. mDirtyFlags is the shared state. setOnClickListener and invalidateAll set bits
 * under a lock, requestRebind schedules a pass, and executeBindings reads and clears the bits
 * before deciding whether to reapply the listener.
 */
package com.ixrotra.camera30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ning.zuo.shikuan.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    /**
     * This screen includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by android:id go to slots 18 to 26. Slots 0 to 17 are filled from binding
        // tags, with the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 18);
        sViewsWithIds.put(R.id.camera, 19);
        sViewsWithIds.put(R.id.relativeLayout, 20);
        sViewsWithIds.put(ning.zuo.shikuan.R.id.time, 21);
        sViewsWithIds.put(R.id.watermark, 22);
        sViewsWithIds.put(R.id.layout, 23);
        sViewsWithIds.put(R.id.hsv_effect, 24);
        sViewsWithIds.put(R.id.ll_effect_container, 25);
        sViewsWithIds.put(R.id.indicator, 26);
    }

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 27 covers every slot index used below, 0 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (com.ixrotra.camera30.widget.view.CameraIndicator) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.ixrotra.camera30.widget.view.TimerTextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            );
        // These views were located by their tags during mapping. Clearing the tags here means the
        // binding leaves no tag behind on them.
        this.cl.setTag(null);
        this.filter.setTag(null);
        this.ivBack.setTag(null);
        this.light.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.pic.setTag(null);
        this.pingtu.setTag(null);
        this.point.setTag(null);
        this.proportion.setTag(null);
        this.repair.setTag(null);
        this.reversal.setTag(null);
        this.take.setTag(null);
        this.textView3.setTag(null);
        this.wDate.setTag(null);
        this.wDiv.setTag(null);
        this.wPosition.setTag(null);
        this.wode.setTag(null);
        // Stores this binding on the root so later bind calls on the same view find it.
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2. executeBindings treats that bit like a listener
                // change, so a full invalidation reapplies the listener even if it never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so generic callers can tell the variable does not belong
        // to this layout. A wrong type for id 1 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the onClickListener variable
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the bit is set, so a pass that sees 0x1 also reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A setter call made during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 covers the listener bit 0x1 and the invalidation bit 0x2. For example, after only
        // setOnClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so all seventeen views
        // get the listener. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.filter.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.light.setOnClickListener(onClickListener);
            this.linearLayout2.setOnClickListener(onClickListener);
            this.linearLayout3.setOnClickListener(onClickListener);
            this.pic.setOnClickListener(onClickListener);
            this.pingtu.setOnClickListener(onClickListener);
            this.point.setOnClickListener(onClickListener);
            this.proportion.setOnClickListener(onClickListener);
            this.repair.setOnClickListener(onClickListener);
            this.reversal.setOnClickListener(onClickListener);
            this.take.setOnClickListener(onClickListener);
            this.textView3.setOnClickListener(onClickListener);
            this.wDate.setOnClickListener(onClickListener);
            this.wDiv.setOnClickListener(onClickListener);
            this.wPosition.setOnClickListener(onClickListener);
            this.wode.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
