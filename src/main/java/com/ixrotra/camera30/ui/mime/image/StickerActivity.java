/*
 * Shows a photo from the path extra and offers a five-column grid of fifteen bundled sticker
 * images; tapping one places it as a sticker over the photo. Saving needs a passing CoreManager
 * check and a confirm dialog. It then captures the canvas or the image view to a bitmap and
 * returns the saved JPEG path under the image extra with RESULT_OK. The grid adapter is created in
 * initView through initRe and bindEvent attaches its click listener, so the adapter must exist
 * before bindEvent runs.
 */
package com.ixrotra.camera30.ui.mime.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.camera30.databinding.ActivityStickerBinding;
import com.ixrotra.camera30.ui.mime.adapter.SImageAdapter;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import ning.zuo.shikuan.R;

public class StickerActivity extends WrapperBaseActivity<ActivityStickerBinding, BasePresenter> {
    private String path;
    Bitmap srcBitmap;
    SImageAdapter adapter;
    List<String> list;

    /**
     * Sticker resources in display order; the grid shows them and item clicks index back into this
     * same list by position, so both rely on the same order.
     */
    private List<Integer> stickerIds = Arrays.asList(R.mipmap.aa_tz_ic1, R.mipmap.aa_tz_ic2, R.mipmap.aa_tz_ic3,
            R.mipmap.aa_tz_ic4, R.mipmap.aa_tz_ic5, R.mipmap.aa_tz_ic6, R.mipmap.aa_tz_ic7,
            R.mipmap.aa_tz_ic8, R.mipmap.aa_tz_ic9, R.mipmap.aa_tz_ic10, R.mipmap.aa_tz_ic11,
            R.mipmap.aa_tz_ic12, R.mipmap.aa_tz_ic13, R.mipmap.aa_tz_ic14, R.mipmap.aa_tz_ic15);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sticker);
    }

    /**
     * After confirmation, hides the sticker handles and captures the canvas frame when stickers or
     * a background exist, otherwise only the image view. A JPEG named by the current millisecond
     * time is saved under photoworks. An empty save path leaves the activity open.
     */
    private void save() {
        DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                Bitmap bitmap;
                binding.stickersLayout.setShowIcons(false);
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

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The title bar include gets its own listener so its back and save icons reach
        // onClickCallback.
        binding.includeSticker.setOnClickListener(this::onClickCallback);
        // adapter is assigned in initRe, so this needs initView to have run first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                //点击
                Drawable drawable = ContextCompat.getDrawable(mContext, stickerIds.get(position));
                if (drawable != null) {
                    binding.stickersLayout.addSticker(new DrawableSticker(drawable));
                    // Handles are switched back on so the new sticker shows its edit controls;
                    // save hides them again before capture.
                    binding.stickersLayout.setShowIcons(true);
                }
            }
        });
    }

    /**
     * Sets up the sticker grid, its spacing and its adapter over stickerIds.
     */
    public void initRe() {
        binding.recyclerSt.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerSt.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = binding.recyclerSt.getChildAdapterPosition(view);
                int count = Objects.requireNonNull(parent.getAdapter()).getItemCount();
                outRect.right = SizeUtils.dp2px(5);
                outRect.left = SizeUtils.dp2px(5);
                // pos / 5 is the row index in the five-column grid: positions 0 to 4 get 20 dp
                // above, later rows get 8 dp. For example, position 7 is row 1 and gets 8 dp.
                // Every cell gets 5 dp on the left and right.
                if (pos / 5 > 0) {
                    outRect.top = SizeUtils.dp2px(8);
                } else {
                    outRect.top = SizeUtils.dp2px(20);
                }
            }
        });
        adapter = new SImageAdapter(mContext, stickerIds, R.layout.item_image_sticker);
        binding.recyclerSt.setAdapter(adapter);
    }

    @Override
    public void initView() {
        binding.includeSticker.setTitleStr("贴纸");
        binding.includeSticker.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);
        binding.includeSticker.ivTitleRight.setImageResource(R.mipmap.aa_fx_ic2);
        path = getIntent().getStringExtra("path");
        // Loads the file at full size without compression; if it cannot be read, the image view is
        // left empty.
        srcBitmap = ImageUtils.getBitmap(path);
        binding.ivImg.setImageBitmap(srcBitmap);
        initRe();
        // Registers this activity with CoreManager before any save attempt.
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.iv_title_right) {
            // Unlike the filter screen, no storage permission is requested here; only the
            // CoreManager check stands before save.
            CoreManager.getInstance().runWithCheck(this, new CoreManager.OnCheckListener() {
                @Override
                public void onPass() {
                    save();
                }
            });
        }
    }

}
