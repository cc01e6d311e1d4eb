/*
 * Shows the images flagged as recycled in a four-column grid, with an empty-state text when there
 * are none. showList runs queryRecycled on an IO thread and copies the result into imageBeans on
 * the main thread before handing it to the adapter. The grid is reloaded on every onResume, and
 * the back button is the only click handled.
 */
package com.ixrotra.camera30.ui.mime.album;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.camera30.dao.DatabaseManager;
import com.ixrotra.camera30.databinding.ActivityRecycleAlbumBinding;
import com.ixrotra.camera30.entitys.ImageBean;
import com.ixrotra.camera30.ui.mime.adapter.ImageBeanAdapter;
import com.ixrotra.camera30.utils.DimenUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ning.zuo.shikuan.R;

/**
 * 回收站
 */
public class RecycleAlbumActivity extends BaseActivity<ActivityRecycleAlbumBinding, BasePresenter> {

    private ImageBeanAdapter imageBeanAdapter;
    /**
     * Backing list shared with the adapter created in initView; showList clears and refills it on
     * each load.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_recycle_album);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("回收站");
        binding.include.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);
        // Four images per row with 10dp item spacing.
        binding.xcRec.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.xcRec.addItemDecoration(new ItemDecorationPading(DimenUtil.dp2px(mContext, 10)));
        imageBeanAdapter = new ImageBeanAdapter(mContext, imageBeans, R.layout.item_image);
        binding.xcRec.setAdapter(imageBeanAdapter);
        showList();
    }

    /**
     * Queries recycled images off the main thread and applies them on it. text2 is shown only when
     * the result is empty, and errors are ignored, so a failed query leaves the last shown images.
     */
    private void showList() {
        Observable.create((ObservableOnSubscribe<List<ImageBean>>) emitter -> {
                    emitter.onNext(DatabaseManager.getInstance(mContext).getImageDao().queryRecycled());
                    emitter.onComplete();
                })// 操作属于子线程，让 subscribe() 的工作在子线程中
                .subscribeOn(Schedulers.io())
                // 指定 Subscriber 所运行在的调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recycled -> {
                            imageBeans.clear();
                            imageBeans.addAll(recycled);
                            imageBeanAdapter.addAllAndClear(imageBeans);
                            if (imageBeans.size() == 0) {
                                binding.text2.setVisibility(View.VISIBLE);
                            } else {
                                binding.text2.setVisibility(View.GONE);
                            }
                        }
                        , e -> {
                        });
    }

    @Override
    public void bindEvent() {
        // Routes clicks from views wired in the layout binding to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

//点击事件
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume makes the grid reflect database changes made while this screen was
        // in the background.
        showList();
    }
}
