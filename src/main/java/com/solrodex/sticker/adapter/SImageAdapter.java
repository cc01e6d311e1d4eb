/*
 * Shows ImageEntity thumbnails and lets the user pick up to max of them. Picked paths are kept in
 * listSe, which sets the selected or unselected badge on each row, and callers read it back
 * through getListSe. Tapping a thumbnail adds its path and then calls the caller's listener.
 * clearList and remove change the selection and rebind every row so the badges follow.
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
import com.solrodex.sticker.entitys.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public class SImageAdapter extends BaseRecylerAdapter<ImageEntity> {
    private Context context;
    private BaseClickListener onClick;
    /**
     * Picked paths in tap order. Positions given to remove index into this list, not into mDatas.
     */
    private List<String> listSe = new ArrayList<>();
    /**
     * Upper bound on listSe's size. Once it is reached, taps on thumbnails are ignored.
     */
    private int max;

    public SImageAdapter(Context context, List<ImageEntity> listDatas, @LayoutRes int layoutId, int max, BaseClickListener onClick) {
        super(context, listDatas, layoutId);
        this.context = context;
        this.onClick = onClick;
        this.max = max;
    }

    public void clearList() {
        listSe.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(com.viterbi.common.R.drawable.ic_base_error)
                .error(com.viterbi.common.R.drawable.ic_base_error)
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(), requestOptions);
        // The badge is chosen from whether this row's path is in listSe, so recycled rows show the
        // right state after notifyDataSetChanged.
        holder.getImageView(R.id.iv_se).setImageResource(listSe.contains(mDatas.get(position).getPath()) ? R.mipmap.aa_tpbj_xztp_xz : R.mipmap.aa_tpbj_xztp_wxz);

        holder.getImageView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With max 3 and three paths already picked, a fourth tap returns here before
                // anything is added or reported.
                if (listSe.size()>=max)return;
                    listSe.add(mDatas.get(position).getPath());
                    // The listener runs after the path is added, so it can already see the new
                    // entry through getListSe.
                    onClick.baseOnClick(v, position, mDatas.get(position).getPath());
                    if (listSe.contains(mDatas.get(position).getPath())){
                        holder.getImageView(R.id.iv_se).setImageResource(R.mipmap.aa_tpbj_xztp_xz);
                    }else {
                        holder.getImageView(R.id.iv_se).setImageResource(R.mipmap.aa_tpbj_xztp_wxz);
                    }
            }
        });
    }

    public List<String> getListSe() {
        return listSe;
    }

    /**
     * mPosition is a selection index, not an adapter position. Every row is rebound afterwards so
     * the removed path's badge switches back to unselected.
     */
    public void remove(int mPosition) {
        listSe.remove(mPosition);
        notifyDataSetChanged();
    }

}
