/*
 * Builds a horizontal strip of filter previews for one image. Glide loads the image as a 72dp
 * thumbnail, and the filter names come from a string array resource. One filtered copy per name is
 * rendered on an io thread, then passed to the adapter on the main thread. A tap marks that item
 * selected and reports its position and filter name to the listener. The adapter is created before
 * the thumbnail load starts, which matters because applyFilters writes to it.
 */
package com.ixrotra.camera30.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.camera30.databinding.LayoutImageEditFilterLayoutBinding;
import com.ixrotra.camera30.ui.mime.adapter.FilterAdapter;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ning.zuo.shikuan.R;

public class FilterPresenter {
    private FilterAdapter adapter;
    private Context context;
    private LayoutImageEditFilterLayoutBinding binding;
    private String imagePath;
    private OnFilterListener listener;

    /**
     * Runs setupViews at once, so the binding must already be inflated; listener may be null,
     * since the click handler checks it.
     */
    public FilterPresenter(Context context, LayoutImageEditFilterLayoutBinding binding, String imagePath, OnFilterListener listener) {
        this.context = context;
        this.binding = binding;
        this.imagePath = imagePath;
        this.listener = listener;
        setupViews();
    }

    private void setupViews() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 12dp gap to the right of every item, the last one included.
                outRect.right = SizeUtils.dp2px(12);
            }
        });
        // Starts with null data; the preview bitmaps arrive later through addAllAndClear.
        adapter = new FilterAdapter(context,null,R.layout.item_image_filter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View mView, int position, Object item) {
                // Redraws every row so the old and new selection states both refresh, then reports
                // the tapped index with the name at that index.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                if (listener != null){
                    listener.onFilter(position,adapter.getFilter(position));
                }
            }
        });
        binding.rv.setAdapter(adapter);
        // The override keeps the filter work on a small thumbnail rather than the full image;
        // applyFilters runs only if the load succeeds.
        Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .override(SizeUtils.dp2px(72),SizeUtils.dp2px(72))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        applyFilters(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private void applyFilters(Bitmap bitmap) {
        // Names are given to the adapter before the previews exist, so getFilter(position) works
        // even while rendering is still under way.
        String[] filters = context.getResources().getStringArray(R.array.filters);
        adapter.setFilters(filters);
        if (filters != null && filters.length > 0) {
            // The work is built on the io scheduler and delivered on the main thread, so the
            // adapter is touched only from the UI thread.
            Observable.create(new ObservableOnSubscribe<List<Bitmap>>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<List<Bitmap>> emitter) throws Throwable {
                    List<Bitmap> filterBitmap = new ArrayList<>();
                    // The array index is passed to PhotoProcessing as the filter number, so the
                    // resource order must match that numbering: the name at index 3 is labelled on
                    // preview 3.
                    for (int i = 0; i < filters.length; i++) {
                        // Each filter gets its own mutable ARGB_8888 copy, so effects never stack
                        // on the shared thumbnail.
                        filterBitmap.add(PhotoProcessing.filterPhoto(Bitmap.createBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true)), i));
                    }
                    // All previews are emitted together as one list, and onComplete is never
                    // signalled.
                    emitter.onNext(filterBitmap);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<Bitmap>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull List<Bitmap> list) {
                            // Replaces whatever the adapter held with the rendered previews, in
                            // filter order.
                            adapter.addAllAndClear(list);
                        }

                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            // A failure while filtering is only logged, and the strip keeps its
                            // previous contents.
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
