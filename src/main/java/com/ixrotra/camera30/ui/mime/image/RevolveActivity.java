/*
 * Rotates and mirrors a photo loaded by path and saves the result. The flip and 90° buttons bake
 * their change into srcBitmap at once. The degree seek bar only rotates the image view as a
 * preview and stores the angle in current. On save, current is applied to srcBitmap with
 * rotateAndFlipBitmap, the JPEG is written under photoworks, and its path is returned under the
 * image extra with RESULT_OK.
 */
package com.ixrotra.camera30.ui.mime.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.camera30.databinding.ActivityRevolveBinding;
import com.ixrotra.camera30.utils.VTBTimeUtils;
import com.ixrotra.camera30.widget.view.DegreeSeekBar;

import java.util.Objects;

import ning.zuo.shikuan.R;

public class RevolveActivity extends WrapperBaseActivity<ActivityRevolveBinding, BasePresenter> {
    boolean horizontalFlip = false;
    boolean verticalFlip = false;
    private String path;
    private Bitmap srcBitmap;
    /**
     * Last angle from the degree seek bar, within -360 to 360; it reaches the pixels only when
     * saving.
     */
    private int current = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_revolve);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.degreeSeekBar.setScrollingListener(new DegreeSeekBar.ScrollingListener() {
            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScroll(int degrees) {
                // The view rotation is only a preview; srcBitmap does not change until save.
                current = degrees;
                binding.ivRevolveImg.setRotation(degrees);
            }

            @Override
            public void onScrollEnd() {

            }
        });
    }

    @Override
    public void initView() {
        binding.includeRevolve.setTitleStr("旋转");
        path = getIntent().getStringExtra("path");
        binding.includeRevolve.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);
        binding.includeRevolve.ivTitleRight.setImageResource(R.mipmap.aa_fx_ic2);
        binding.degreeSeekBar.setDegreeRange(-360, 360);
        binding.degreeSeekBar.setCurrentDegrees(0);

        // Glide decodes asynchronously, so srcBitmap is null until onResourceReady; until then the
        // click handler ignores every button except back.
        Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                srcBitmap = resource;
                binding.ivRevolveImg.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (srcBitmap == null) {
            // Nothing to turn, flip or save until Glide delivers the photo.
            return;
        } else if (id == R.id.iv_title_right) {
            DialogUtil.showConfirmDialog(mContext, "", "确定要保存吗？", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    saveBitmap();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.iv_revolve_horizontal) {
            horizontalFlip = true;
            // Each press mirrors the current srcBitmap again, so two presses restore the original
            // orientation.
            srcBitmap = rotateAndFlipBitmap(0, srcBitmap, true, false);
            binding.ivRevolveImg.setImageBitmap(srcBitmap);
        } else if (id == R.id.iv_revolve_vertical) {
            verticalFlip = true;
            srcBitmap = rotateAndFlipBitmap(0, srcBitmap, false, true);
            binding.ivRevolveImg.setImageBitmap(srcBitmap);
        } else if (id == R.id.iv_revolve_rotate90) {
            // Right-angle turns swap width and height, e.g. a 400x300 bitmap becomes 300x400.
            srcBitmap = rotateAndFlipBitmap(90, srcBitmap, false, false);
            binding.ivRevolveImg.setImageBitmap(srcBitmap);
        } else if (id == R.id.iv_revolve01_rotate90) {
            srcBitmap = rotateAndFlipBitmap(-90, srcBitmap, false, false);
            binding.ivRevolveImg.setImageBitmap(srcBitmap);
        }
    }

    private void saveBitmap() {
        // The preview angle is applied on top of any flips and 90° turns already baked into
        // srcBitmap.
        Bitmap bitmap = rotateAndFlipBitmap(current, srcBitmap, false, false);
        String savePath = ImageSaveUtil.saveBitmap(mContext, bitmap, "photoworks", VTBTimeUtils.currentDateParserLong()
                + ".jpg", true);
        if (Objects.nonNull(savePath)) {
            ToastUtils.showToast("保存成功");
            Intent intent = new Intent();
            intent.putExtra("image", savePath);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 旋转、翻转Bitmap
     */
    public static Bitmap rotateAndFlipBitmap(int rotateDegree, Bitmap bitmap, boolean scaleX, boolean scaleY) {
        // Builds one matrix that rotates first and then mirrors about the source center.
        // createBitmap with filter true sizes the output to the rotated bounds, so 45° on a
        // 100x100 bitmap yields roughly 141x141.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegree); // 旋转
        if (scaleX || scaleY)
            matrix.postScale(scaleX ? -1 : 1, scaleY ? -1 : 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        // 原始图像 x,y,以及宽和高
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (bitmap != newBitmap && !bitmap.isRecycled()) {
            bitmap.isRecycled();
        }
        return newBitmap;
    }

}
