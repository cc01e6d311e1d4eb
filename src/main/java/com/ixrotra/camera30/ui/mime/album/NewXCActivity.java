/*
 * Shows the images of one album, named by the "wjj" string extra, and lets the user add pictures
 * to it from the device gallery. The album name serves as the title and as the lei value used both
 * to query rows and to tag new ones, so an album is the set of rows sharing that value. showList
 * loads those rows off the main thread into the imageBeans list shared with the adapter; it runs
 * from initView and again from onResume. Tapping an image opens AlbumLikeActivity. The add button
 * runs, in order, the storage-permission request, the picker and one insert per picked image.
 */
package com.ixrotra.camera30.ui.mime.album;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.camera30.dao.DatabaseManager;
import com.ixrotra.camera30.databinding.ActivityNewXcBinding;
import com.ixrotra.camera30.entitys.ImageBean;
import com.ixrotra.camera30.ui.mime.adapter.ImageBeanAdapter;
import com.ixrotra.camera30.utils.DimenUtil;
import com.ixrotra.camera30.utils.GlideEngine;
import com.ixrotra.camera30.utils.VTBStringUtils;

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
 * 相册
 */
public class NewXCActivity extends BaseActivity<ActivityNewXcBinding, BasePresenter> {
    /**
     * Album name from the intent; if the extra is absent it is null, and that null becomes the
     * title and the lei value for queries and inserts.
     */
    private String wjj;

    private ImageBeanAdapter imageBeanAdapter;
    private List<ImageBean> imageBeans = new ArrayList<>();

    /**
     * Loads the rows whose lei equals wjj on an io thread and posts the result to the main thread.
     * The adapter shares imageBeans, so the list is cleared before refilling.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<ImageBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImageBean>> emitter) throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getImageDao().queryByLei(wjj));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageBean>>() {
                    @Override
                    public void accept(List<ImageBean> list) throws Exception {
                        imageBeans.clear();
                        imageBeans.addAll(list);
                        imageBeanAdapter.addAllAndClear(imageBeans);
                        // The empty-state text is visible only when the album has no rows.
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

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        imageBeanAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object object) {
                // The item object is the ImageBean at that grid position; the like screen saves
                // its change to the database, and the onResume reload shows it here.
                AlbumLikeActivity.start(mContext, (ImageBean) object);
            }
        });
    }

    @Override
    public void initView() {
        // Read before showList runs, because the query filters on it.
        wjj = getIntent().getStringExtra("wjj");
        binding.include.setTitleStr(wjj);
        binding.include.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);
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
            // Adding needs storage access, so the picker opens only after the permission callback
            // reports granted.
            case R.id.ic_add:
                //存储权限
                PermissionUtils.requestPermissions(NewXCActivity.this,
                        true,
                        true,
                        "",
                        "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionUtils.OnPermissionResultListener() {
                            @Override
                            public void onResult(boolean granted) {
                                if (granted) {
                                    // Opens an images-only gallery that allows up to 9 selections
                                    // and shows no camera tile, using Glide to load thumbnails.
                                    PictureSelector.create(mContext)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setMaxSelectNum(9)
                                            .isDisplayCamera(false)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    // A null or empty selection inserts nothing and
                                                    // shows no toast.
                                                    if (result != null && result.size() > 0) {
                                                        for (LocalMedia localMedia : result) {
                                                            // The helper turns the picked media into a file
                                                            // path; that path is what the grid later loads for
                                                            // the new row.
                                                            String filePath = VTBStringUtils.getPictureSelectorPath(mContext, localMedia);

                                                            ImageBean bean = new ImageBean();
                                                            // Tagging the row with wjj is what puts it in this
                                                            // album's queryByLei results.
                                                            bean.setLei(wjj);
                                                            bean.setUrl(filePath);
                                                            // Each picked image becomes its own row. The grid is
                                                            // not reloaded here; the rows appear after the next
                                                            // showList call from onResume.
                                                            DatabaseManager.getInstance(mContext).getImageDao().insert(bean);
                                                        }

                                                        Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                                // Cancelling the picker adds nothing.
                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                } else {
                                    // On denial nothing opens, and the user is told to grant
                                    // storage access in settings.
                                    Toast.makeText(mContext, "没有获取到权限，请手动前往设置获取存储权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_new_xc);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every return to the foreground, picking up rows added or changed since the
        // last load.
        showList();
    }
}
