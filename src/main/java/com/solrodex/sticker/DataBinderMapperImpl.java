/*
 * Maps the sticker module's single binding layout to its binding class. getDataBinder checks the
 * layout id and the root view's tag before building SActivityCroppingBindingImpl, and getLayoutId
 * maps the same tag back to the layout.
 */
package com.solrodex.sticker;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrodex.sticker.databinding.SActivityCroppingBindingImpl;

/** The data binding mapper of the sticker module: its one binding layout, s_activity_cropping. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The tag that the root view of an inflated s_activity_cropping carries; both getDataBinder and
   * getLayoutId compare against it.
   */
  private static final String TAG = "layout/s_activity_cropping_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Other layout ids return null so that other mappers can claim them.
    if (layoutId != R.layout.s_activity_cropping) {
      return null;
    }
    Object tag = view.getTag();
    // A root without a tag is not a binding layout, so this throws rather than returning null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (TAG.equals(tag)) {
      return new SActivityCroppingBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for s_activity_cropping is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout, because no layout here is bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags give 0, which means no layout.
    return TAG.equals(tag) ? R.layout.s_activity_cropping : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
