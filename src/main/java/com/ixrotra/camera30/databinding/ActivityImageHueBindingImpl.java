/*
 * Binds the hue screen. The checked radio index chooses the edit-type icon and whether the edit
 * panel or the list is visible, and the two listeners are handed to the radio buttons and the
 * title bar. Each setter stores its value, ORs a bit into mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings snapshots those bits and updates only the views whose inputs
 * changed. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for the title bar, the checked-change listener,
 * the index, the click listener and invalidate-all. The higher bits are set and tested within a
 * single pass to record which branch each comparison took.
 */
package com.ixrotra.camera30.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixrotra.camera30.ui.mime.adapter.DrawableBoundsBinding;

import ning.zuo.shikuan.R;

public class ActivityImageHueBindingImpl extends ActivityImageHueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has twelve slots: 0 is the root, 1 to 7 are views tagged for binding expressions,
    // 8 is the included title bar, and 9 to 11 are views known only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar"},
        new int[] {8},
        new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img_edit, 9);
    sViewsWithIds.put(R.id.seekbar, 10);
    sViewsWithIds.put(R.id.radiogroup, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityImageHueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 12-slot array in one walk of the view tree, using the two tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityImageHueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.ixrotra.camera30.databinding.LayoutTitleBarBinding) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
        );
    setContainedBinding(this.includeHue);
    // Clears each tag that mapBindings used to find these views.
    this.ivEditType.setTag(null);
    this.layoutEdit.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radiobuttonFour.setTag(null);
    this.radiobuttonOne.setTag(null);
    this.radiobuttonThree.setTag(null);
    this.radiobuttonTwo.setTag(null);
    this.recyclerview.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings pass set every view, since 0x10 is part of each mask it
    // tests.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    includeHue.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included title bar may still have pending work when this binding has none.
    if (includeHue.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. For id 2 the Integer is unboxed, so a null value throws a
    // NullPointerException.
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
  public void setOnCheckedChangeListener(
      @Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
    this.mOnCheckedChangeListener = OnCheckedChangeListener;
    synchronized(this) {
      // Bit 0x2 combines with 0x10 into mask 0x12, which reinstalls the listener on the radio
      // buttons.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setCheckedIndex(int checkedIndex) {
    this.mCheckedIndex = checkedIndex;
    synchronized(this) {
      // Bit 0x4 is tested through mask 0x14, which recomputes the icon and both visibilities.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Bit 0x8 feeds mask 0x18, which hands the listener to the title bar.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeHue.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeHue((com.ixrotra.camera30.databinding.LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeHue(com.ixrotra.camera30.databinding.LayoutTitleBarBinding IncludeHue,
      int fieldId) {
    // Field id 0 means all of the title bar's properties changed. Other ids report false.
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
      // Snapshot and clear under the lock, so a setter that races with this pass leaves its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
    int checkedIndex = mCheckedIndex;
    View.OnClickListener onClickListener = mOnClickListener;
    int editTypeImage = 0;
    boolean isCheckedIndex1;
    int recyclerviewVisibility;

    // Index-derived values are computed only when the index changed or everything is invalid. For
    // example, after setCheckedIndex(0) the flags hold 0x4, so this block runs and the list
    // becomes visible.
    if ((dirtyFlags & 0x14L) != 0) {
      isCheckedIndex1 = checkedIndex == 1;
      boolean isCheckedIndex0 = checkedIndex == 0;
      if ((dirtyFlags & 0x14L) != 0) {
        if (isCheckedIndex1) {
          // These branch bits steer later blocks: 0x800 (index is not 1) lets the next block test
          // for index 2, while index 1 skips that test.
          dirtyFlags |= 0x1000L | 0x4000L;
        }
        else {
          dirtyFlags |= 0x800L | 0x2000L;
        }
      }
      if ((dirtyFlags & 0x14L) != 0) {
        dirtyFlags |= isCheckedIndex0 ? 0x100L : 0x80L;
      }
      recyclerviewVisibility = isCheckedIndex0 ? View.VISIBLE : View.GONE;
    }
    else {
      recyclerviewVisibility = 0;
      isCheckedIndex1 = false;
    }

    boolean isCheckedIndex2;
    // Entered only when the index is not 1. With index 2, this block sets 0x40 and the next sets
    // 0x40000, so the index-3 block is skipped and the icon becomes vbp_aa_sy_bhd.
    if ((dirtyFlags & 0x2800L) != 0) {
      isCheckedIndex2 = checkedIndex == 2;
      if ((dirtyFlags & 0x800L) != 0) {
        dirtyFlags |= isCheckedIndex2 ? 0x40L : 0x20L;
      }
    }
    else {
      isCheckedIndex2 = false;
    }

    boolean isCheckedIndex1Or2;
    if ((dirtyFlags & 0x14L) != 0) {
      // True for index 1 or 2. When it is false, bit 0x20000 lets the index-3 test run.
      isCheckedIndex1Or2 = isCheckedIndex1 ? true : isCheckedIndex2;
      if ((dirtyFlags & 0x14L) != 0) {
        dirtyFlags |= isCheckedIndex1Or2 ? 0x40000L : 0x20000L;
      }
    }
    else {
      isCheckedIndex1Or2 = false;
    }

    // starts as "index 3 checked" and is widened below to indices 1 to 3
    boolean showLayoutEdit;
    int editTypeImageNotIndex1;
    // Reached when the index is neither 1 nor 2. For example, index 3 picks vbp_aa_sy_dbd, and
    // index 0 or 7 picks vbp_aa_sy_ld.
    if ((dirtyFlags & 0x20020L) != 0) {
      showLayoutEdit = checkedIndex == 3;
      if ((dirtyFlags & 0x20L) != 0) {
        dirtyFlags |= showLayoutEdit ? 0x400L : 0x200L;
      }
      editTypeImageNotIndex1 = (dirtyFlags & 0x20L) != 0
          ? (showLayoutEdit ? R.mipmap.vbp_aa_sy_dbd : R.mipmap.vbp_aa_sy_ld) : 0;
    }
    else {
      showLayoutEdit = false;
      editTypeImageNotIndex1 = 0;
    }
    // Overrides the icon for index 2. When the index is 1, bit 0x800 is unset, so the value resets
    // to 0 and the final choice below takes vbp_aa_sy_ld instead.
    if ((dirtyFlags & 0x800L) != 0) {
      if (isCheckedIndex2) {
        editTypeImageNotIndex1 = R.mipmap.vbp_aa_sy_bhd;
      }
    }
    else {
      editTypeImageNotIndex1 = 0;
    }

    int layoutEditVisibility;
    if ((dirtyFlags & 0x14L) != 0) {
      // The index-3 test already set showLayoutEdit, and here indices 1 and 2 join it. So index 2
      // gives VISIBLE, while index 0 gives GONE.
      if (isCheckedIndex1Or2) {
        showLayoutEdit = true;
      }
      if ((dirtyFlags & 0x14L) != 0) {
        dirtyFlags |= showLayoutEdit ? 0x10000L : 0x8000L;
      }
      layoutEditVisibility = showLayoutEdit ? View.VISIBLE : View.GONE;
    }
    else {
      // This value is never applied, because the views are updated only under mask 0x14, which
      // takes the branch above.
      layoutEditVisibility = 0;
    }

    if ((dirtyFlags & 0x14L) != 0) {
      // Final icon: index 1 gives vbp_aa_sy_ld, 2 gives vbp_aa_sy_bhd, 3 gives vbp_aa_sy_dbd, and
      // any other index gives vbp_aa_sy_ld.
      editTypeImage = isCheckedIndex1 ? R.mipmap.vbp_aa_sy_ld : editTypeImageNotIndex1;
    }

    if ((dirtyFlags & 0x18L) != 0) {
      this.includeHue.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // All three views are set together from one index. For example, index 3 gives vbp_aa_sy_dbd,
      // a visible edit panel and a hidden list.
      this.ivEditType.setImageResource(editTypeImage);
      this.layoutEdit.setVisibility(layoutEditVisibility);
      this.recyclerview.setVisibility(recyclerviewVisibility);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The arguments are constants, so this runs only on the invalidate-all pass.
      DrawableBoundsBinding.setDrawableBounds(this.radiobuttonFour, 18, 4);
      DrawableBoundsBinding.setDrawableBounds(this.radiobuttonOne, 18, 4);
      DrawableBoundsBinding.setDrawableBounds(this.radiobuttonThree, 18, 4);
      DrawableBoundsBinding.setDrawableBounds(this.radiobuttonTwo, 18, 4);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // A null attribute-change listener means only the given checked-change listener is
      // installed, and the same listener serves all four buttons.
      CompoundButtonBindingAdapter.setListeners(this.radiobuttonFour, onCheckedChangeListener, null);
      CompoundButtonBindingAdapter.setListeners(this.radiobuttonOne, onCheckedChangeListener, null);
      CompoundButtonBindingAdapter.setListeners(this.radiobuttonThree, onCheckedChangeListener, null);
      CompoundButtonBindingAdapter.setListeners(this.radiobuttonTwo, onCheckedChangeListener, null);
    }
    // Runs after the click listener is handed over, so the title bar applies it in this same pass.
    executeBindingsOn(includeHue);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
