/*
 * Shows a list of image paths, each with a delete icon. Tapping the icon passes the view, the row
 * position and the path to the caller's BaseClickListener. The adapter never changes its own list,
 * so the listener has to remove the item and refresh the rows.
 */
package com.solrodex.sticker.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseClickListener;
import com.solrodex.sticker.R;

import java.util.List;

public class SImageSeAdapter extends BaseRecylerAdapter<String> {
    private Context context;
    /**
     * May be null, in which case taps on the delete icon do nothing.
     */
    private BaseClickListener onClick;

    public SImageSeAdapter(Context context, List<String> listDatas, @LayoutRes int layoutId, BaseClickListener onClick) {
        super(context, listDatas, layoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position), requestOptions);

        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound. After the caller changes
                // the list, rows must be rebound, for example with notifyDataSetChanged, before
                // later taps report matching positions.
                if (onClick != null)
                    onClick.baseOnClick(v, position, mDatas.get(position));
            }
        });
    }
}
