package com.viterbi.common.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Row holder that caches the views it looks up by id. */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public MyRecylerViewHolder setText(int id, CharSequence text) {
        getTextView(id).setText(text);
        return this;
    }

    /**
     * Loads url into the image view with options; the url is kept as the view's tag, so a
     * recycled row does not show a late load of the row it showed before.
     */
    public void setImageByUrlHasTag(Context context, int id, String url, RequestOptions options) {
        ImageView imageView = getImageView(id);
        imageView.setTag(id, url);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
