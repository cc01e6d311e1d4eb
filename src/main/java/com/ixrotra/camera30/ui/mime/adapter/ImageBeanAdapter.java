package com.ixrotra.camera30.ui.mime.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.camera30.entitys.ImageBean;

import java.util.List;

import ning.zuo.shikuan.R;

/**
 * Shows each ImageBean's url as an image in iv_image through holder.setImageByUrlHasTag. The image
 * is center-cropped, shows ic_base_error while loading and on failure, loads at high priority and
 * caches all versions on disk.
 */
public class ImageBeanAdapter extends BaseRecylerAdapter<ImageBean> {
    private Context context;

    public ImageBeanAdapter(Context context, List<ImageBean> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The same options are built again for every row, since none of them depend on position.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getUrl(), requestOptions);
    }
}
