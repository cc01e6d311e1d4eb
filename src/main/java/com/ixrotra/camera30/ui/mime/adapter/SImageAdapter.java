package com.ixrotra.camera30.ui.mime.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import ning.zuo.shikuan.R;

/**
 * Shows a list of Integer items as images in iv_img. Each value is passed to Glide, which loads an
 * Integer as a drawable resource id.
 */
public class SImageAdapter extends BaseRecylerAdapter<Integer> {
    private Context context;

    public SImageAdapter(Context context, List<Integer> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_img);
        // The request targets the view found in this holder, so Glide replaces any earlier load on
        // that view when the holder is reused.
        Glide.with(context).load(mDatas.get(position)).into(imageView);
    }
}
