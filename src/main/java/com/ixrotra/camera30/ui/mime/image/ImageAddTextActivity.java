/*
 * Loads an image from a path extra as the background, lets the user lay text stickers over it in
 * colours from a palette grid, and saves the composed view as a JPEG whose path is returned as the
 * activity result. The field tempTextSticker links the parts: a double tap makes a text sticker
 * the editing target, and while it is set, typing in the input field and tapping a colour change
 * that sticker in place. When no sticker is targeted, the field and the selected colour only feed
 * the next sticker created by the add button. Deleting a sticker or adding a new one clears the
 * target and empties the field.
 */
package com.ixrotra.camera30.ui.mime.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.ixrotra.camera30.databinding.ActivityImageAddTextBinding;
import com.ixrotra.camera30.ui.mime.adapter.ColorAdapter;
import com.ixrotra.camera30.utils.VTBStringUtils;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;
import java.util.List;

import ning.zuo.shikuan.R;

public class ImageAddTextActivity extends WrapperBaseActivity<ActivityImageAddTextBinding, BasePresenter> {
    /**
     * Callers must put the source image path under this key; initView reads it once.
     */
    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    private String imagePath;

    /**
     * Holds the palette and the selected index; the add button reads its colour from here.
     */
    private ColorAdapter adapter;

    /**
     * The sticker being edited, or null. It is set on a double tap and cleared on delete and after
     * add.
     */
    private TextSticker tempTextSticker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_add_text);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.stickersLayout.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                // Clearing the target here means later typing no longer writes into the removed
                // sticker.
                setTempTextSticker(null);
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

                // Only text stickers can be re-edited. The target is set before showInput so the
                // text copied into the field is written back to this sticker.
                if (sticker instanceof TextSticker) {
                    setTempTextSticker((TextSticker) sticker);
                    showInput();
                }
            }
        });
    }

    @Override
    public void initView() {
        imagePath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);

        binding.includeText.setTitleStr("添加文字");
        binding.includeText.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);
        binding.includeText.ivTitleRight.setImageResource(R.mipmap.aa_fx_ic2);

        //bg img
        Glide.with(this)
                .asBitmap()
                .load(imagePath)
                .into(new CustomTarget<Bitmap>() {
                    // Glide delivers the bitmap asynchronously, after initView has returned, and
                    // it is placed on the background view.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.ivImg.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        // Twelve packed colour ints form the palette; with six columns they fill exactly two rows.
        List<Integer> colorList = new ArrayList<>();
        colorList.add(-2074345);
        colorList.add(-475899);
        colorList.add(-13581724);
        colorList.add(-9849396);
        colorList.add(-611024);
        colorList.add(-34890);
        colorList.add(-12039863);
        colorList.add(-9731961);
        colorList.add(-6516031);
        colorList.add(-2854724);
        colorList.add(-4874241);
        colorList.add(-4270755);

        binding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        binding.rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = binding.rvColor.getChildAdapterPosition(view);
                // Every cell gets a 15dp right gap. Only rows after the first get a top gap:
                // position 7 gives 7/6 = 1, while position 5 gives 0.
                outRect.right = SizeUtils.dp2px(15);

                if (itemPosition / 6 > 0) {
                    outRect.top = SizeUtils.dp2px(15);
                }
            }
        });

        adapter = new ColorAdapter(mContext, colorList, R.layout.vbp_layout_color_item_imgh);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                // The selection is stored and the whole grid redrawn first, so the add button
                // later uses this colour even when nothing is being edited.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();

                if (tempTextSticker != null) {
                    tempTextSticker.setTextColor(adapter.getItem(position));
                    // The changed sticker is passed back to the sticker view so the new colour is
                    // drawn.
                    onReplaceTextSticker(tempTextSticker);
                }
            }
        });
        binding.rvColor.setAdapter(adapter);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rewrites the target's text, and resizeText recomputes its size
                // before the view redraws it. With no target, the text stays in the field until
                // add is pressed.
                if (tempTextSticker != null) {
                    tempTextSticker.setText(s.toString());
                    tempTextSticker.resizeText();

                    onReplaceTextSticker(tempTextSticker);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        CoreManager.getInstance()
                .attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_right) {
            // Saving needs both storage permissions. If any is denied, or the CoreManager check
            // does not pass, nothing happens.
            PermissionUtils.requestPermissions(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionResultListener() {
                @Override
                public void onResult(boolean isAllGranted) {
                    if (isAllGranted) {
                        CoreManager.getInstance()
                                .runWithCheck(ImageAddTextActivity.this, new CoreManager.OnCheckListener() {
                                    @Override
                                    public void onPass() {
                                        save();
                                    }
                                });
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.iv_add) {
            // Empty input only shows a toast and returns, so no blank sticker is created.
            String text = binding.etContent.getText().toString();
            if (TextUtils.isEmpty(text)) {

                ToastUtils.showToast("请输入文字");
                return;
            }

            onAddTextSticker(text, adapter.getItem(adapter.getSelectedIndex()));
            // The new sticker is not made the target. Clearing the target before the field is
            // emptied keeps the TextWatcher from blanking any sticker.
            setTempTextSticker(null);
            KeyboardUtils.hideSoftInput(binding.etContent);
        } else if (id == R.id.iv_title_back) {
            finish();
        }
    }

    private void save() {

        DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                Bitmap bitmap;
                // The sticker control icons are hidden so they are not drawn into the captured
                // bitmap.
                binding.stickersLayout.setShowIcons(false);
                // The whole canvas is captured when it has stickers or a background; otherwise
                // only the image view is captured.
                if (binding.stickersLayout.getStickerCount() > 0 || binding.flCanvas.getBackground() != null) {
                    bitmap = BitmapUtils.createBitmapFromView(binding.flCanvas);
                } else {
                    bitmap = BitmapUtils.createBitmapFromView(binding.ivImg);
                }
                // If the bitmap is null or the returned path is empty, the activity stays open
                // with no message.
                if (null != bitmap) {
                    // The file name is the current epoch milliseconds plus ".jpg", so each save
                    // gets a new name.
                    String path = ImageSaveUtil.saveBitmap(mContext, bitmap, "dearxy", TimeUtils.getNowMills() + ".jpg", true);
                    if (!StringUtils.isEmpty(path)) {

                        ToastUtils.showToast("保存成功");

                        // The caller receives the saved path under "image" together with
                        // RESULT_OK.
                        Intent intent = new Intent();
                        intent.putExtra("image", path);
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
     * 添加图片贴图
     *
     * @param resid 贴图的资源id
     */
    public void onAddBitmapSticker(int resid) {

        // Any drawable resource id is turned into a movable sticker over the image.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resid, null);
        DrawableSticker drawableSticker = new DrawableSticker(drawable);
        binding.stickersLayout.addSticker(drawableSticker);
    }

    /**
     * 添加文字贴图
     */
    public void onAddTextSticker(String text, int color) {
        TextSticker sticker = new TextSticker(this);
        sticker.setText(text);
        sticker.setTextColor(color);
        // resizeText runs after the text and colour are set so the sticker's bounds fit the final
        // text.
        sticker.resizeText();
        binding.stickersLayout.addSticker(sticker);
        ToastUtils.showToast("双击文字标签再次编辑");
    }

    /**
     * 替换文字贴图
     */
    public void onReplaceTextSticker(TextSticker textSticker) {

        // The sticker view redraws the changed sticker in its current place.
        binding.stickersLayout.replace(textSticker);
    }

    public void setTempTextSticker(TextSticker tempTextSticker) {
        this.tempTextSticker = tempTextSticker;

        // The target is stored before the field is cleared, so the TextWatcher sees null and
        // leaves the old sticker's text intact.
        if (tempTextSticker == null) {
            binding.etContent.setText("");
        }
    }

    public void showInput() {
        KeyboardUtils.showSoftInput(binding.etContent);

        if (tempTextSticker != null) {
            // Filling the field fires the TextWatcher, which writes the same text back into the
            // target and redraws it.
            binding.etContent.setText(tempTextSticker.getText());
        }
    }
}
