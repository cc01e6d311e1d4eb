/*
 * Shows a four-column grid of the images returned by the image DAO's getCollected query, and opens
 * the like screen for a tapped image. initView builds the adapter over the imageBeans list and
 * starts a first load, and onResume loads again, so the grid reflects changes saved elsewhere,
 * such as a like toggled in AlbumLikeActivity, when the user comes back. Each load reads the
 * database on an io thread and applies the list on the main thread, where imageBeans is refilled
 * and handed to the adapter. A text view takes the place of an empty grid.
 */
package com.ixrotra.camera30.ui.mime.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.camera30.dao.DatabaseManager;
import com.ixrotra.camera30.databinding.ActivityAlbumCollectionBinding;
import com.ixrotra.camera30.entitys.ImageBean;
import com.ixrotra.camera30.ui.mime.adapter.ImageBeanAdapter;
import com.ixrotra.camera30.utils.DimenUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ning.zuo.shikuan.R;

/**
 * 我的收藏
 */
public class AlbumCollectionActivity extends WrapperBaseActivity<ActivityAlbumCollectionBinding, BasePresenter> {

    private ImageBean imageBean;
    private ImageBeanAdapter imageBeanAdapter;
    /**
     * Backing list passed to the adapter's constructor; showList changes it only inside the
     * main-thread consumer.
     */
    private ArrayList<ImageBean> imageBeans = new ArrayList<>();

    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<ImageBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImageBean>> emitter) throws Exception {
                // Runs on the io scheduler set below, so the database query stays off the main
                // thread; an exception thrown here goes to the error consumer instead of onNext.
                emitter.onNext(DatabaseManager.getInstance(mContext).getImageDao().getCollected());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageBean>>() {
                    @Override
                    public void accept(List<ImageBean> list) throws Exception {
                        // Cleared first so that a repeated load, from initView and then onResume,
                        // replaces the rows rather than appending to them.
                        imageBeans.clear();
                        imageBeans.addAll(list);
                        imageBeanAdapter.addAllAndClear(imageBeans);
                        if (imageBeans.size() == 0) {
                            binding.text2.setVisibility(View.VISIBLE);
                        } else {
                            binding.text2.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    public static void start(Context context, ImageBean imageBean) {
        Intent intent = new Intent(context, AlbumCollectionActivity.class);
        // The cast picks the Parcelable overload of putExtra; ImageBean must implement Parcelable
        // or this line throws ClassCastException.
        intent.putExtra("data", (Parcelable) imageBean);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        imageBeanAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object object) {
                // The like screen gets its own unparcelled copy of the bean, so its changes reach
                // this grid only through the database reload in onResume.
                AlbumLikeActivity.start(mContext, (ImageBean) object);
            }
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("我的收藏");
        binding.include.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);
        imageBean = getIntent().getParcelableExtra("data");
        // Four columns, with 10dp item spacing converted to pixels for the current screen density.
        binding.xcRec.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.xcRec.addItemDecoration(new ItemDecorationPading(DimenUtil.dp2px(mContext, 10)));
        imageBeanAdapter = new ImageBeanAdapter(mContext, imageBeans, R.layout.item_image);
        binding.xcRec.setAdapter(imageBeanAdapter);

        showList();

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album_collection);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the foreground, picking up rows changed since the
        // last load.
        showList();
    }
}
