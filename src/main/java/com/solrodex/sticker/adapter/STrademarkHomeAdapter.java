/*
 * Binds TrademarkEntity rows for a list. The first entry of each entity's image list is loaded
 * from the assets folder into iv_title_02, and the first entry of its text list is shown in
 * tv_name_02.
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
import com.solrodex.sticker.entitys.TrademarkEntity;

import java.util.List;

public class STrademarkHomeAdapter extends BaseRecylerAdapter<TrademarkEntity> {
    private Context context;

    public STrademarkHomeAdapter(Context context, List<TrademarkEntity> listDatas, @LayoutRes int layoutId) {
        super(context, listDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Only index 0 is used. Every entity needs at least one image, or get(0) throws, and its
        // resource name must be a path relative to the assets root.
        Glide.with(context).load("file:///android_asset/" + mDatas.get(position).getImage_list().get(0).getResource_name()).apply(requestOptions)
                .into(holder.getImageView(R.id.iv_title_02));
        // The same holds for the text list: an empty list throws here.
        holder.setText(R.id.tv_name_02, mDatas.get(position).getText_list().get(0).getText());

    }
}
