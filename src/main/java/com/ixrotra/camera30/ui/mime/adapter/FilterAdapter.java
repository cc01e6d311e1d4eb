/*
 * Shows filter previews: the Bitmap at position i goes into a rounded avatar, with filters[i] as
 * its label. The item at selectedIndex gets a dark border and bold text, and every other item gets
 * a white border and normal text. setFilters must be called before binding, and the array needs an
 * entry for every bitmap position. setSelectedIndex only stores the index, so rows update only
 * when rebound.
 */
package com.ixrotra.camera30.ui.mime.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import ning.zuo.shikuan.R;

public class FilterAdapter extends BaseRecylerAdapter<Bitmap> {

    private String[] filters;
    private int selectedIndex = 0;

    public FilterAdapter(Context context, List<Bitmap> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView imageView = holder.getImageView(R.id.avater);
        TextView textView = holder.getTextView(R.id.tv_filter_name);

        RoundedImageView avater = (RoundedImageView) holder.getView(R.id.avater);
        TextView tvName = (TextView) holder.getView(R.id.tv_filter_name);
        imageView.setImageBitmap(mDatas.get(position));
        // filters is indexed by the same position as the bitmaps, so the two must line up.
        textView.setText(filters[position]);
        //加粗字体并且修改圆圈颜色
        TextPaint paint = tvName.getPaint();
        if (selectedIndex == position) {
            avater.setBorderColor(0xff181a1c);
            paint.setFakeBoldText(true);
        } else {
            avater.setBorderColor(Color.WHITE);
            paint.setFakeBoldText(false);
        }
    }

    public String getFilter(int index) {
        // index must lie within the array passed to setFilters.
        return filters[index];
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setFilters(String[] filters) {
        this.filters = filters;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
