/*
 * Binds ImageFileEntity rows: a center-cropped thumbnail loaded from the entity's path into
 * iv_title, its name into tv_name and its size into tv_size. It sets no click handling.
 */
package com.solrodex.sticker.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.solrodex.sticker.R;
import com.solrodex.sticker.entitys.ImageFileEntity;

import java.util.List;

public class SImageFileAdapter extends BaseRecylerAdapter<ImageFileEntity> {
    private Context context;

    public SImageFileAdapter(Context context, List<ImageFileEntity> listDatas, @LayoutRes int layoutId) {
        super(context, listDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_title, mDatas.get(position).getPath(), requestOptions);
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        // Appending an empty string turns the size into its plain text form with no units or
        // formatting, so 2048 shows as "2048".
        holder.setText(R.id.tv_size,mDatas.get(position).getSize()+"");
    }
}
