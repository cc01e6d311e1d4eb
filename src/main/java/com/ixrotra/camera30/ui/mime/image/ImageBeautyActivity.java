/*
 * Lets the user apply smoothing and skin whitening to one image with two sliders, then save the
 * result and hand its path back to the caller. The source bitmap is decoded once from the path in
 * the launching intent. Each time a slider is released, any running BeautyTask is cancelled and a
 * new one copies the source and applies both values off the main thread, behind a loading dialog.
 * Saving first passes the CoreManager check, then the storage permission request and a confirm
 * dialog, and writes editedBitmap, a field that the background task also assigns.
 */
package com.ixrotra.camera30.ui.mime.image;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.camera30.databinding.ActivityImageBeautyBinding;
import com.ixrotra.camera30.utils.VTBStringUtils;
import com.ixrotra.camera30.utils.VTBTimeUtils;
import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import java.lang.ref.WeakReference;

import ning.zuo.shikuan.R;

public class ImageBeautyActivity extends WrapperBaseActivity<ActivityImageBeautyBinding, BasePresenter> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Extra key for the source image path; initView reads it, so the launcher must set it.
     */
    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";
    private String mImgPath;
    /**
     * bitmap holds the decoded original and is never modified here. editedBitmap holds the latest
     * processed copy, and that copy is what gets saved.
     */
    private Bitmap bitmap, editedBitmap;

    /**
     * Last progress read from each bar in doBeautyTask; when both are 0 no processing is run.
     */
    private int mSmooth = 0;
    private int mWhiteSkin = 0;

    /**
     * Task currently in flight, kept so that a new slider release can cancel it first.
     */
    private BeautyTask mHandleTask;
    /**
     * Only used to pass the result to the image view; get() is called while the result parameter
     * still holds a strong reference, so it returns that bitmap.
     */
    private WeakReference<Bitmap> mResultBitmapRef;

    private void saveBitmap() {
        PermissionUtils.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionResultListener() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {//权限允许
                    DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void confirm() {
                            // Writes editedBitmap, which onClickCallback has already defaulted to
                            // the original, under the "dearxy" folder with a timestamp file name.
                            String path = ImageSaveUtil.saveBitmap(mContext, editedBitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                            ToastUtils.showShort("保存成功");
                            Intent intent = new Intent();
                            // The saved path goes back to the caller under the "image" extra
                            // before the activity closes.
                            intent.putExtra("image", path);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void cancel() {
                        }
                    });

                }
            }


        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    protected void doBeautyTask() {
        // Cancelling stops the old task's onPostExecute from running, since AsyncTask calls
        // onCancelled instead, so a stale result never replaces a newer one on screen.
        if ((mHandleTask != null) && (!mHandleTask.isCancelled()))
            mHandleTask.cancel(true);

        mSmooth = binding.mSmoothValueBar.getProgress();
        mWhiteSkin = binding.mWhiteValueBar.getProgress();

        // With both values at 0 the original is shown and made the save target directly, skipping
        // the copy and the background work.
        if (mSmooth == 0 && mWhiteSkin == 0) {
            binding.ivImgEdit.setImageBitmap(bitmap);
            editedBitmap = bitmap;
        } else {
            mHandleTask = new BeautyTask(mSmooth, mWhiteSkin);
            // The argument is not read by doInBackground; the values travel through the
            // constructor.
            mHandleTask.execute(0);
        }
    }

    @Override
    public void initView() {
        binding.includeImageBeauty.setTitleStr("美颜美白");
        binding.includeImageBeauty.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);
        binding.includeImageBeauty.ivTitleRight.setImageResource(R.mipmap.aa_fx_ic2);
        mImgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        // Decoded once; every processing run copies from this bitmap, so edits never stack on
        // earlier results.
        bitmap = ImageUtils.getBitmap(mImgPath);
        binding.ivImgEdit.setImageBitmap(bitmap);

        // Both bars share this listener, and only onStopTrackingTouch acts, so processing runs
        // once per release, not on every step of a drag.
        binding.mSmoothValueBar.setOnSeekBarChangeListener(this);
        binding.mWhiteValueBar.setOnSeekBarChangeListener(this);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_right) {
            // If no slider has been released yet, editedBitmap is still null, so the original
            // becomes the save target.
            if (editedBitmap == null)
                editedBitmap = bitmap;
            CoreManager.getInstance().runWithCheck(this, new CoreManager.OnCheckListener() {
                @Override
                public void onPass() {
                    saveBitmap();
                }
            });
        } else if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_beauty);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reads both bars, so releasing either slider reprocesses with the current smoothing and
        // whitening together.
        doBeautyTask();
    }

    /**
     * Runs one smoothing and whitening pass: the dialog is shown on the main thread, the copy is
     * made and processed in the background, and the dialog is dismissed on every ending, whether
     * the task completes or is cancelled.
     */
    private final class BeautyTask extends AsyncTask<Integer, Void, Bitmap> {
        private Dialog loadingDialog;
        private float smoothValue;
        private float whiteSkinValue;

        /**
         * Progress ints widen to floats here and are passed unchanged to PhotoProcessing.
         */
        public BeautyTask(float smoothValue, float whiteSkinValue) {
            this.smoothValue = smoothValue;
            this.whiteSkinValue = whiteSkinValue;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            loadingDialog.dismiss();
            // A null result only closes the dialog and leaves the previous image on screen.
            if (result == null) {
                return;
            }
            mResultBitmapRef = new WeakReference<Bitmap>(result);
            binding.ivImgEdit
                    .setImageBitmap(mResultBitmapRef.get());
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A mutable ARGB_8888 copy is processed so that bitmap stays unmodified for later
            // runs; assigning the field here, on the worker thread, is what makes the save pick up
            // this result.
            editedBitmap = Bitmap.createBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
            PhotoProcessing.handleSmoothAndWhiteSkin(editedBitmap, smoothValue, whiteSkinValue);
            return editedBitmap;
        }

        /**
         * Called with the result on API 11 and above; the no-argument variant below covers the
         * remaining cancellation path.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        protected void onCancelled(Bitmap bitmap) {
            super.onCancelled(bitmap);
            loadingDialog.dismiss();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            loadingDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built and shown on the main thread before doInBackground starts, so it covers the
            // whole processing time.
            loadingDialog = BaseActivity.getLoadingDialog(mContext, R.string.iel_handing,
                    false);
            loadingDialog.show();
        }
    }
}
