/*
 * RecyclerView adapter for albums. For each row, convert queries every ImageBean from the database
 * and counts those whose lei equals the album name. It keeps the url of the last match as the
 * cover, then shows the count and the cover, or a placeholder when nothing matches. The more icon
 * reports its album to a listener that the caller sets. imageCount and url are fields shared by
 * all rows and are reset on every bind.
 */
package com.ixrotra.camera30.ui.mime.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.camera30.dao.DatabaseManager;
import com.ixrotra.camera30.entitys.AlbumBean;
import com.ixrotra.camera30.entitys.ImageBean;

import java.util.List;

import ning.zuo.shikuan.R;

/**
 * 图集adapter
 */
public class AlbumAdapter extends BaseRecylerAdapter<AlbumBean> {
    private int mLayoutId;
    private Context context;
    /**
     * Only meaningful during one convert call, since every row reuses it.
     */
    private int imageCount = 0;//一个文件夹中的照片数量
    private String url = "";
    private OnMoreClickListener onMoreClickListener;

    public AlbumAdapter(Context context, List<AlbumBean> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
        this.mLayoutId = mLayoutId;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Both fields outlive a single bind, so without this reset counts and covers from the
        // previous row would carry over.
        imageCount = 0;
        url = "";
        TextView tv = holder.itemView.findViewById(R.id.xcName);
        tv.setText(mDatas.get(position).getName());
        // The whole image table is read again for every row that is bound.
        List<ImageBean> images = DatabaseManager.getInstance(context).getImageDao().queryAll();
        for (ImageBean image : images) {
            // Matching is exact string equality, and the last match in query order wins; for lei
            // values A, B, A and album A, the count is 2 and the cover is the third image.
            if (image.getLei().equals(mDatas.get(position).getName())) {
                imageCount++;
                url = image.getUrl();
            }
        }
        // Zero matches means no url to load, so the branch below shows the fixed mipmap instead.
        if (imageCount != 0) {
            Glide.with(context).load(url).priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getImageView(R.id.xcPhoto));
        } else {
            holder.getImageView(R.id.xcPhoto).setImageResource(R.mipmap.ic_qst);

        }
        holder.setText(R.id.xcSize, imageCount + "");
        // The listener captures the position passed to this bind and reports the album at that
        // index of mDatas.
        holder.getImageView(R.id.ic_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setOnMoreClickListener has been called.
                if (onMoreClickListener != null) {
                    onMoreClickListener.onMoreClick(mDatas.get(position));
                }
            }
        });
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public interface OnMoreClickListener {
        public void onMoreClick(AlbumBean album);
    }
}
