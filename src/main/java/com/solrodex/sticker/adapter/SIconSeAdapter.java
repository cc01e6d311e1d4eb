/*
 * Shows a list of image paths that are relative to the app's assets folder. For each row, Glide
 * loads the path at that position into iv_icon, center-cropped, and shows the shared error
 * drawable both while loading and on failure.
 */
package com.solrodex.sticker.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.solrodex.sticker.R;

import java.util.List;

public class SIconSeAdapter extends BaseRecylerAdapter<String> {
    private Context context;

    public SIconSeAdapter(Context context, List<String> listDatas, @LayoutRes int layoutId) {
        super(context, listDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load("file:///android_asset/" + mDatas.get(position)).apply(requestOptions)
                .into(holder.getImageView(R.id.iv_icon));
    }
}
