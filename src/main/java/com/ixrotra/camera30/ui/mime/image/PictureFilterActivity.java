/*
 * Shows a photo passed in by path, applies color filters chosen in a filter panel, can place image
 * stickers over it, then saves the result and returns the saved path. The photo is first
 * compressed and decoded into srcBitmap. FilterPresenter reports a picked filter through onFilter,
 * which runs filter on a background thread and shows the returned bitmap. Saving first requests
 * storage permission, then needs a passing CoreManager check, then a confirm dialog, and only then
 * captures the view.
 */
package com.ixrotra.camera30.ui.mime.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.camera30.databinding.ActivityPictureFilterBinding;
import com.ixrotra.camera30.ui.mime.image.presenter.FilterPresenter;
import com.ixrotra.camera30.ui.mime.image.presenter.OnFilterListener;
import com.ixrotra.camera30.utils.VTBStringUtils;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import ning.zuo.shikuan.R;

public class PictureFilterActivity extends WrapperBaseActivity<ActivityPictureFilterBinding, BasePresenter> implements OnFilterListener {
    private static final String TAG = "PictureFilterActivity";
    /**
     * Source file path read from the path extra in initView; both the compressor and
     * FilterPresenter receive it.
     */
    String path;
    FilterPresenter filterPresenter;
    /**
     * Decoded compressed photo; stays null until compression succeeds, and each filter run copies
     * it rather than changing it.
     */
    private Bitmap srcBitmap;
    /**
     * Bitmap currently shown after a filter; kept so it can be recycled once the next filter
     * result replaces it in the view.
     */
    private Bitmap filterBitmap;
    /**
     * Subscription of the running filter job, so a newer filter request or onDestroy can cancel
     * it.
     */
    private Disposable filterDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_picture_filter);
    }

    /**
     * Applies filter type to a fresh copy of srcBitmap on the io scheduler and shows the result on
     * the main thread. Because every run starts from srcBitmap, filters replace one another rather
     * than stacking. The type value selects the effect in PhotoProcessing.filterPhoto.
     */
    private void filter(int type, String filter) {
        // Cancels a run still in progress so a slow older filter cannot arrive after a newer one
        // and overwrite it.
        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }
        Observable.create((ObservableEmitter<Bitmap> emitter) -> {
            // Mutable ARGB_8888 copy, so the filter works on its own pixels and srcBitmap keeps
            // the original.
            Bitmap bitmap = Bitmap.createBitmap(srcBitmap.copy(Bitmap.Config.ARGB_8888, true));
            emitter.onNext(PhotoProcessing.filterPhoto(bitmap, type));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        filterDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        // Runs on the main thread because of observeOn, so touching the view here
                        // is allowed. The previous result is recycled once the view no longer
                        // shows it.
                        Bitmap shown = filterBitmap;
                        filterBitmap = bitmap;
                        binding.ivImg.setImageBitmap(filterBitmap);
                        if (shown != null && !shown.isRecycled()) {
                            shown.recycle();
                        }
                    }

                    // A failed filter is dropped silently; the view keeps whatever image it showed
                    // before.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hands FilterPresenter the filter panel binding, the source path and this activity as its
     * OnFilterListener, which it calls back through onFilter.
     */
    private void initPresenter() {
        filterPresenter = new FilterPresenter(this, binding.layoutFilterAdd, path, this);
    }

    /**
     * After the user confirms, renders the screen to a bitmap and writes it as a JPEG named with
     * the current millisecond time under photoworks. It then returns that path under the image
     * extra with RESULT_OK. If capture or saving yields nothing, the activity stays open with no
     * message.
     */
    private void save() {
        DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                Bitmap bitmap;
                // Sticker handles are hidden first so they are not drawn into the captured bitmap.
                binding.stickersLayout.setShowIcons(false);
                // With stickers or a canvas background the whole canvas frame is captured;
                // otherwise only the image view is captured, so a plain filtered photo skips the
                // surrounding frame.
                if (binding.stickersLayout.getStickerCount() > 0 || binding.flCanvas.getBackground() != null) {
                    bitmap = BitmapUtils.createBitmapFromView(binding.flCanvas);
                } else {
                    bitmap = BitmapUtils.createBitmapFromView(binding.ivImg);
                }
                if (bitmap != null) {
                    String savePath = ImageSaveUtil.saveBitmap(mContext, bitmap, "photoworks", TimeUtils.getNowMills() + ".jpg", true);
                    if (!StringUtils.isEmpty(savePath)) {
                        ToastUtils.showToast("保存成功");
                        Intent intent = new Intent();
                        intent.putExtra("image", savePath);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Hides the filter panel and then shows v; passing the panel itself therefore leaves it
     * visible.
     */
    private void showBottomView(View v) {
        binding.layoutFilterAdd.getRoot().setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        showBottomView(binding.layoutFilterAdd.getRoot());  //滤镜
    }

    public void onAddTextSticker(String text, int textColor) {

    }

    public void onReplaceTextSticker(TextSticker sticker) {

    }

    /**
     * Adds the drawable resource resId as a sticker on top of the photo in the sticker layout.
     */
    public void onAddBitmapSticker(int resId) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resId, null);
        DrawableSticker sticker = new DrawableSticker(drawable);
        binding.stickersLayout.addSticker(sticker);
    }

    @Override
    public void initView() {
        binding.includePictureFilter.setTitleStr("滤镜");
        binding.includePictureFilter.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);
        binding.includePictureFilter.ivTitleRight.setImageResource(R.mipmap.aa_fx_ic2);
        path = getIntent().getStringExtra("path");
        showLoadingDialog();
        // Compresses the source to at most 4000 px and a max size of 10240 before decoding; the
        // loading dialog closes on either outcome. On error srcBitmap stays null and no photo is
        // shown.
        EasyImgCompress.withSinglePic(mContext, path)
                .maxPx(4000)
                .maxSize(10240)
                .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String msg) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(File file) {
                        hideLoadingDialog();
                        // If decoding fails, srcBitmap stays null and the image view stays empty.
                        srcBitmap = BitmapFactory.decodeFile(file.getPath());
                        if (srcBitmap != null) {
                            binding.ivImg.setImageBitmap(srcBitmap);
                        }
                    }
                }).start();
        // Runs right after compression starts, without waiting for it, so the presenter can exist
        // before srcBitmap does.
        initPresenter();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right || id == R.id.tv_title_right) {
            // Both the title icon and the title text lead here. A denied permission ends the flow;
            // a granted one still needs CoreManager.runWithCheck to pass before save shows its
            // confirm dialog.
            PermissionUtils.requestPermissions(mContext, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    new PermissionUtils.OnPermissionResultListener() {
                        @Override
                        public void onResult(boolean granted) {
                            if (granted) {
                                CoreManager.getInstance().runWithCheck(PictureFilterActivity.this, new CoreManager.OnCheckListener() {
                                    @Override
                                    public void onPass() {
                                        save();
                                    }
                                });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onFilter(int pos, String name) {
        // The panel position is used directly as the PhotoProcessing filter type.
        filter(pos, name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops an unfinished filter so its result is not posted to the views of a destroyed
        // activity.
        if (filterDisposable != null) {
            filterDisposable.dispose();
        }
    }
}
