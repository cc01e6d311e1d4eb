package com.ixrotra.camera30.ui.mime.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.AdapterClickListener;
import com.ixrotra.camera30.entitys.CameraEntity;

import java.util.List;

import ning.zuo.shikuan.R;

/**
 * Shows each CameraEntity's path as an image in iv_image through holder.setImageByUrlHasTag. The
 * image is center-cropped, shows ic_base_error while loading and on failure, loads at high
 * priority and caches all versions on disk.
 */
public class CameraAdapter extends BaseRecylerAdapter<CameraEntity> {
    private AdapterClickListener onClick;
    private Context context;

    public CameraAdapter(Context context, List<CameraEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The options are rebuilt on every bind; they do not depend on position, so every row gets
        // the same settings.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(), requestOptions);
    }
}
