/*
 * Crop screen. It decodes the image file named by the "path" intent extra, shows it fitted to the
 * screen with zoom off, and overlays a crop panel with a row of ratio buttons built from the
 * static RatioItem table. Saving asks for storage permissions, then shows a confirm dialog, then
 * runs a CoreManager check, and only then starts CropSaveTask. That task maps the crop rectangle
 * from view coordinates to bitmap pixels, cuts the bitmap and saves it as a JPEG. On success it
 * returns the saved path as the "image" extra with RESULT_OK.
 */
package com.solrodex.sticker.mime.image;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.solrodex.sticker.R;
import com.solrodex.sticker.databinding.SActivityCroppingBinding;
import com.ixrotra.camera30.utils.VTBStringUtils;
import com.ixrotra.camera30.utils.VTBTimeUtils;
import com.xinlan.imageeditlibrary.editimage.model.RatioItem;
import com.ixrotra.camera30.utils.DimenUtil;
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

public class SCroppingActivity extends WrapperBaseActivity<SActivityCroppingBinding, BasePresenter> {
    /**
     * Both values are white, so selected and unselected labels
     * share one color and selection shows only through setSelected.
     */
    public static int UNSELECTED_COLOR = Color.WHITE;
    public static int SELECTED_COLOR = Color.WHITE;
    // 裁剪比例数据集合
    private static List<RatioItem> dataList = new ArrayList<>();

    static {
        // Ratios are width divided by height, so "1:2" is 0.5 and "3:4" is 0.75. The first entry,
        // 原图 (original image), carries -1 instead of a ratio.
        dataList.add(new RatioItem("原图", -1.0f));
        dataList.add(new RatioItem("1:1", 1.0f));
        dataList.add(new RatioItem("1:2", 0.5f));
        dataList.add(new RatioItem("1:3", 0.33333334f));
        dataList.add(new RatioItem("2:3", 0.6666667f));
        dataList.add(new RatioItem("3:4", 0.75f));
    }

    /**
     * Paired by index with dataList: setUpRatioList reads resIds[i] for each entry, so a dataList
     * longer than this array throws ArrayIndexOutOfBoundsException.
     */
    private int[] resIds = new int[]{R.drawable.selector_crop_01, R.drawable.selector_crop_02, R.drawable.selector_crop_03, R.drawable.selector_crop_04,
            R.drawable.selector_crop_05, R.drawable.selector_crop_06};
    private List<TextView> textViewList = new ArrayList<TextView>();
    /**
     * The currently selected label. setUpRatioList sets it to the first label, and
     * RatioClickListener dereferences it, so the list must be built before any tap.
     */
    public TextView selctedTextView;
    private RatioClickListener mCropRationClick = new RatioClickListener();
    private Drawable currentDrawable;
    private Bitmap mBitmap;
    private String mPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.s_activity_cropping);
    }

    @SuppressLint("ResourceAsColor")
    private TextView createTextView(int pos, String text,
                                    Drawable drawable) {
        // The icon sits above the text as a top compound drawable, with an 8dp gap between them.
        TextView textView = new TextView(this);
        textView.setTextColor(UNSELECTED_COLOR);
        textView.setTextSize(10);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setCompoundDrawablePadding(DimenUtil.dp2px(mContext, 8));
        return textView;
    }

    /**
     * Moves the selected state from the old label to the tapped one, then fits the crop panel to
     * the tapped ratio inside the bitmap's on-screen rectangle. It relies on each label's tag
     * being its RatioItem.
     */
    private final class RatioClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            TextView clickTv = (TextView) v;
            // update UI
            selctedTextView.setTextColor(UNSELECTED_COLOR);
            selctedTextView.setSelected(false);
            RatioItem item = (RatioItem) (v.getTag());
            selctedTextView = clickTv;
            selctedTextView.setTextColor(SELECTED_COLOR);
            selctedTextView.setSelected(true);
            // Set Crop View Ratio
            binding.cropPanel.setRatioCropRect(binding.mainImage.getBitmapRect(),
                    item.getRatio());
        }
    }

    private void setUpRatioList() {
        // Clearing first stops repeated calls from adding a second set of labels. The 20 margins
        // are raw pixels, not dp.
        binding.ratioListGroup.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = 20;
        params.rightMargin = 20;
        int N = dataList.size();
        for (int i = 0; i < N; i++) {
            currentDrawable = AppCompatResources.getDrawable(mContext, resIds[i]);
            TextView textView = createTextView(
                    i, dataList.get(i).getText(), currentDrawable);
            textView.setTag(dataList.get(i));
            binding.ratioListGroup.addView(textView, params);
            textView.setOnClickListener(mCropRationClick);
            // The first entry is selected by default. This matches onShow, which sets the crop
            // rect to the whole bitmap.
            if (i == 0) {
                selctedTextView = textView;
                selctedTextView.setTextColor(SELECTED_COLOR);
                selctedTextView.setSelected(true);
            }
        }
    }

    public void applyCropImage() {
        // 保存图片 (nothing to crop when the file could not be decoded)
        if (mBitmap == null)
            return;
        // The bitmap passed here arrives in doInBackground as params[0].
        new CropSaveTask().execute(mBitmap);
    }

    /**
     * 保存
     */
    private final class CropSaveTask extends AsyncTask<Bitmap, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(Bitmap... params) {
            // The crop rectangle is in the image view's coordinates.
            RectF rect = binding.cropPanel.getCropRect();

            Matrix m = binding.mainImage.getImageViewMatrix();

            float[] fs = new float[9];
            m.getValues(fs);
            Matrix3 m3 = new Matrix3(fs);

            // Inverting the display matrix maps view coordinates back to bitmap pixels. If the
            // bitmap is drawn at scale 0.5 with offset (0, 100), a view point at (50, 150) maps to
            // (100, 100) in the bitmap.
            Matrix3 m3i = m3.inverseMatrix();
            Matrix m2 = new Matrix();
            m2.setValues(m3i.getValues());

            m2.mapRect(rect);

            // The float edges are truncated to ints. Bitmap.createBitmap throws
            // IllegalArgumentException if the rectangle reaches past the bitmap's bounds.
            return Bitmap.createBitmap(params[0],
                    (int) rect.left, (int) rect.top, (int) rect.width(), (int) rect.height());
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            hideLoadingDialog();
            if (result == null)//result is null
                return;
            // The file name is the current time value from VTBTimeUtils plus ".jpg". An empty
            // returned path counts as failure: the screen stays open and no message is shown.
            String path = ImageSaveUtil.saveBitmap(mContext, result, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
            if (!StringUtils.isEmpty(path)) {
                ToastUtils.showToast(getString(R.string.sl_01_toast_02));
                Intent it = new Intent();
                // The caller reads the saved file path from the "image" extra.
                it.putExtra("image", path);
                setResult(Activity.RESULT_OK, it);
                finish();
            }
        }

        /**
         * Both cancel overloads hide the dialog, so it is closed whichever one the platform calls.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        protected void onCancelled(Bitmap result) {
            super.onCancelled(result);
            hideLoadingDialog();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            hideLoadingDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the UI thread before doInBackground, so the loading dialog is up before
            // the crop work begins.
            showLoadingDialog();
        }
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeCropping.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.includeCropping.setTitleStr("裁剪");
        binding.includeCropping.ivTitleBack.setImageResource(R.mipmap.aa_fx_ic1);
        binding.includeCropping.ivTitleRight.setImageResource(R.mipmap.aa_fx_ic2);
        // decodeFile returns null for a missing or undecodable file. In that case nothing is
        // shown, and applyCropImage later returns without saving.
        mPath = getIntent().getStringExtra("path");
        mBitmap = BitmapFactory.decodeFile(mPath);
        if (mBitmap != null) {
            onShow();
        }
        // This runs even when decoding failed, so selctedTextView is always set before a ratio
        // label can be tapped.
        setUpRatioList();
    }

    @Override
    public void onClickCallback(View parentView) {
        int id = parentView.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_save || id == R.id.iv_title_right) {
            PermissionUtils.requestPermissions(SCroppingActivity.this, true, true,
                    "", String.format(getString(R.string.sl_01_hint_40), getString(R.string.sl_01_hint_41)), true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionResultListener() {
                        @Override
                        public void onResult(boolean hasPermission) {
                            if (hasPermission) {
                                DialogUtil.showConfirmDialog(mContext, "", getString(R.string.sl_01_hint_04), new ConfirmDialog.OnConfirmListener() {
                                    @Override
                                    public void confirm() {
                                        CoreManager.getInstance().runWithCheck(SCroppingActivity.this, new CoreManager.OnCheckListener() {
                                            @Override
                                            public void onPass() {
                                                applyCropImage();
                                            }
                                        });
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public void onShow() {
        binding.mainImage.setImageBitmap(mBitmap);
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Zoom is turned off, so the crop panel stays aligned with the bitmap rectangle it was set
        // from.
        binding.mainImage.setScaleEnabled(false);
        // post runs after the pending layout pass, when getBitmapRect can use the view's real size
        // rather than zero.
        binding.mainImage.post(new Runnable() {
            @Override
            public void run() {
                RectF r = binding.mainImage.getBitmapRect();
                binding.cropPanel.setCropRect(r);
            }
        });
    }
}
