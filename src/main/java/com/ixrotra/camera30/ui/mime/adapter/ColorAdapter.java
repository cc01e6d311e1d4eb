/*
 * Shows a list of color ints in ColorView items and marks the item at selectedIndex as selected.
 * selectedIndex starts at 0, and setSelectedIndex only stores the value, so rows change only when
 * they are bound again.
 */
package com.ixrotra.camera30.ui.mime.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.camera30.widget.view.ColorView;

import java.util.List;

import ning.zuo.shikuan.R;

public class ColorAdapter extends BaseRecylerAdapter<Integer> {
    private int selectedIndex = 0;

    public ColorAdapter(Context context, List<Integer> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ColorView colorView = (ColorView) holder.getView(R.id.color_view);
        // The selected state is worked out per position, so a recycled holder is always reset to
        // the state of its new row.
        colorView.setColor(mDatas.get(position), position == selectedIndex);//bind data
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
