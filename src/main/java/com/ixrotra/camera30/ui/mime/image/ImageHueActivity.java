/*
 * Adjusts brightness, saturation or contrast of one image through a single shared seek bar, then
 * saves the result and returns its path. Radio buttons set the binding's checkedIndex (0 to 3) and
 * move the bar to the stored value of the chosen property. Every progress change queues a
 * PhotoEnhance pass on RxJava's single scheduler and shows its output on the main thread. Each
 * pass overwrites the bitmap field, and that field is what the save writes, after the CoreManager
 * check, storage permission and confirmation.
 */
package com.ixrotra.camera30.ui.mime.image;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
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
import com.ixrotra.camera30.databinding.ActivityImageHueBinding;
import com.ixrotra.camera30.utils.PhotoEnhance;
import com.ixrotra.camera30.utils.VTBStringUtils;
import com.ixrotra.camera30.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import ning.zuo.shikuan.R;

public class ImageHueActivity extends WrapperBaseActivity<ActivityImageHueBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    /**
     * Starting value for all three properties and for the bar position.
     */
    public final int DEFAULT_PROGRESS = 127;
    private String mImgPath;

    private Bitmap bitmap;

    private PhotoEnhance mPhotoEnhance;

    /**
     * Launches the editor with the image path under INTENT_KEY_IMG_PATH.
     */
    public static void start(Context context, String imgPath) {
        Intent intent = new Intent(context, ImageHueActivity.class);
        intent.putExtra(INTENT_KEY_IMG_PATH, imgPath);
        context.startActivity(intent);
    }


    private void saveBitmap() {
        PermissionUtils.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionResultListener() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {//权限允许
                    DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void confirm() {
                            // Saves the bitmap field, which holds the latest PhotoEnhance output
                            // after any bar change, or else the decoded original.
                            String path = ImageSaveUtil.saveBitmap(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                            ToastUtils.showShort("保存成功!");
                            Intent intent = new Intent();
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

    @Override
    public void initView() {
        binding.includeHue.setTitleStr("色彩调节");
        binding.includeHue.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);
        binding.includeHue.ivTitleRight.setImageResource(R.mipmap.aa_fx_ic2);
        mImgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        bitmap = ImageUtils.getBitmap(mImgPath);
        binding.setOnCheckedChangeListener(this::onCheckedChanged);


        binding.seekbar.setOnSeekBarChangeListener(this);

        //初始化调节工具
        mPhotoEnhance = new PhotoEnhance(bitmap);
        // All three values are set before any bar change, so switching tabs before moving the bar
        // reads 127 for each.
        mPhotoEnhance.setBrightness(DEFAULT_PROGRESS);
        mPhotoEnhance.setSaturation(DEFAULT_PROGRESS);
        mPhotoEnhance.setContrast(DEFAULT_PROGRESS);

        // Index 1 selects brightness first; if the bar is not already at 127, setProgress fires
        // onProgressChanged and queues a brightness pass at 127.
        binding.setCheckedIndex(1);
        binding.radiobuttonTwo.setChecked(true);
        binding.seekbar.setProgress(DEFAULT_PROGRESS);
        // Shows the untouched original until the first pass completes.
        binding.ivImgEdit.setImageBitmap(bitmap);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button is handled, so the unchecked button's callback changes
        // nothing.
        if (isChecked) {
            if (buttonView.getId() == R.id.radiobutton_one) {
                // Index 0 leaves the bar where it is; moving the bar afterwards changes no stored
                // value but still calls handleImage(0).
                binding.setCheckedIndex(0);
            } else if (buttonView.getId() == R.id.radiobutton_two) {
                binding.setCheckedIndex(1);

                float brightness = mPhotoEnhance.getBrightness();
                // Moving the bar fires onProgressChanged and reruns the pass with the stored
                // value; for example, brightness 200 and saturation 127 mean that switching to
                // saturation moves the bar from 200 to 127 and queues a saturation pass at 127.
                binding.seekbar.setProgress((int) brightness);

            } else if (buttonView.getId() == R.id.radiobutton_three) {
                binding.setCheckedIndex(2);

                float saturation = mPhotoEnhance.getSaturation();
                binding.seekbar.setProgress((int) saturation);

            } else if (buttonView.getId() == R.id.radiobutton_four) {
                binding.setCheckedIndex(3);
                float contrast = mPhotoEnhance.getContrast();
                binding.seekbar.setProgress((int) contrast);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_right) {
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
        setDataBindingLayout(R.layout.activity_image_hue);

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change, including programmatic setProgress calls, starts its own job on
        // the single scheduler, so the jobs run one at a time in the bar's order. The result is
        // delivered on the main thread.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {
                        // handle type: 1 brightness, 0 saturation, 2 contrast
                        int handleType = 0;
                        // The index is read when the job runs on the scheduler thread, not when
                        // the bar moved, so a tab switch in between sends the progress to the
                        // newly chosen property.
                        if (binding.getCheckedIndex() == 1) {
                            mPhotoEnhance.setBrightness(progress);
                            handleType = 1;
                        } else if (binding.getCheckedIndex() == 2) {
                            mPhotoEnhance.setSaturation(progress);
                            handleType = 0;
                        } else if (binding.getCheckedIndex() == 3) {
                            mPhotoEnhance.setContrast(progress);
                            handleType = 2;
                        }
                        // The output replaces the bitmap field, so after the first pass the field
                        // no longer holds the decoded original, and the save writes this newest
                        // result.
                        bitmap = mPhotoEnhance.handleImage(handleType);
                        emitter.onNext(bitmap);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        binding.ivImgEdit.setImageBitmap(bitmap);
                    }

                    // Any exception thrown in subscribe ends here and is ignored, so the image
                    // view keeps its previous picture.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Nothing happens on release because processing already runs on every progress change.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
