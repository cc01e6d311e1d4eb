/*
 * Runs the home tab's image tools: a tap on a tool icon asks for storage permission, opens an
 * image picker limited to one image, then opens the matching editor with the picked path. Control
 * passes from onClickCallback to startList, through pickerLauncher's callback into
 * handleImageSelection, and ends in editorLauncher's callback, which only logs a returned path.
 * The startKey field is the shared state that links these steps. startList sets it just before the
 * picker opens, and handleImageSelection reads it once the picker returns, so the key must be set
 * before the picker launches.
 */
package com.ixrotra.camera30.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ShowType;
import com.viterbi.board.ui.BoardActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.solrodex.sticker.mime.image.SCroppingActivity;
import com.solrodex.sticker.mime.image.SImageListActivity;
import com.ixrotra.camera30.databinding.FraMain02Binding;
import com.ixrotra.camera30.ui.mime.image.ImageAddTextActivity;
import com.ixrotra.camera30.ui.mime.image.ImageBeautyActivity;
import com.ixrotra.camera30.ui.mime.image.ImageHueActivity;
import com.ixrotra.camera30.ui.mime.image.PictureFilterActivity;
import com.ixrotra.camera30.ui.mime.image.RevolveActivity;
import com.ixrotra.camera30.ui.mime.image.StickerActivity;
import com.ixrotra.camera30.utils.VTBStringUtils;

import java.util.ArrayList;

import ning.zuo.shikuan.R;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * Tool key of the last granted request. handleImageSelection switches on it, so its values
     * must match the case labels there exactly, including spellings such as Craffiti and Retate.
     */
    private String startKey;

    /**
     * Gives CoreManager the layout's container view together with the host activity.
     */
    @Override
    public void initView() {
        CoreManager.getInstance()
                .showInContainer(
                        getLifecycleActivity(),
                        binding.container
                );
    }

    /**
     * Calls CoreManager with the MAIN_PAGE type on every resume, not just the first, so returning
     * from the picker or an editor repeats the call.
     */
    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance()
                .showForType(
                        getLifecycleActivity(),
                        ShowType.MAIN_PAGE
                );
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires. It acts only on RESULT_OK with a non-null intent carrying an
     * "image" string list. A cancelled picker or a missing list ends here with nothing opened.
     */
    private final ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                ArrayList<String> pathList = intent.getStringArrayListExtra("image");
                if (pathList != null) {
                    handleImageSelection(pathList);
                }
            }
        }
    });

    /**
     * Picks the editor by startKey and passes only the first path, since every tool asks the
     * picker for at most one image. Each editor reads the path under its own extra key ("path",
     * "INTENT_KEY_IMG_PATH" or "extra_image_path"), so a key changed here must change in that
     * editor too. An empty list or an unknown startKey returns before anything is launched.
     */
    private void handleImageSelection(ArrayList<String> pathList) {
        if (pathList.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("pathList", pathList);
        Intent intent = null;
        switch (startKey) {
            case "Filter":
                intent = new Intent(mContext, PictureFilterActivity.class);
                intent.putExtra("path", pathList.get(0));
                break;
            case "Beauty":
                intent = new Intent(mContext, ImageBeautyActivity.class);
                intent.putExtra("INTENT_KEY_IMG_PATH", pathList.get(0));
                break;
            case "Cropping":
                intent = new Intent(mContext, SCroppingActivity.class);
                intent.putExtra("path", pathList.get(0));
                break;
            case "HUE":
                intent = new Intent(mContext, ImageHueActivity.class);
                intent.putExtra("INTENT_KEY_IMG_PATH", pathList.get(0));
                break;
            case "Craffiti":
                intent = new Intent(mContext, BoardActivity.class);
                intent.putExtra("extra_image_path", pathList.get(0));
                break;
            case "Text":
                intent = new Intent(mContext
                        , ImageAddTextActivity.class);
                intent.putExtra("INTENT_KEY_IMG_PATH", pathList.get(0));
                break;
            case "Sticker":
                intent = new Intent(mContext, StickerActivity.class);
                intent.putExtra("path", pathList.get(0));
                break;
            case "Retate":
                intent = new Intent(mContext, RevolveActivity.class);
                intent.putExtra("path", pathList.get(0));
                break;
            default:
                return;
        }
        // The editor's result goes to editorLauncher, not back to the picker launcher.
        editorLauncher.launch(intent);
    }

    /**
     * Handles what an editor sends back. On RESULT_OK it reads the "image" extra and logs it when
     * non-empty; nothing else in the fragment changes.
     */
    private final ActivityResultLauncher<Intent> editorLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        String picturePath = intent.getStringExtra("image");
                        if (!StringUtils.isEmpty(picturePath)) {
                            LogUtils.log("----------------------", "存储路径" + picturePath);
                        }
                    }
                }
            });

    /**
     * Sets startKey only inside the permission callback and only when every requested permission
     * is granted, so a denial leaves both startKey and the screen unchanged. The max value goes to
     * the picker as its "max" extra; every caller passes 1.
     */
    private void startList(String key, int max) {
        PermissionUtils.requestPermissions(this
                , true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), isAllGranted -> {
                    if (isAllGranted) {
                        startKey = key;
                        Intent intent = new Intent(mContext, SImageListActivity.class);
                        intent.putExtra("max", max);
                        pickerLauncher.launch(intent);
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Maps each tool icon to its key with a limit of one image. An id with no case here does
     * nothing.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_Filters:  //滤镜
                startList("Filter", 1);
                break;

            case R.id.iv_BeautifyYourFace: //美颜
                startList("Beauty", 1);
                break;
            case R.id.iv_Cropping:      //剪切
                startList("Cropping", 1);
                break;
            case R.id.iv_Shades:        //饱和度
                startList("HUE", 1);
                break;
            case R.id.iv_Graffiti:
                startList("Craffiti", 1);
                break;
            case R.id.iv_Text: //文字
                startList("Text", 1);
                break;
            case R.id.iv_Maps://贴纸
                startList("Sticker", 1);
                break;
            case R.id.iv_Rotate:
                startList("Retate", 1);
                break;
        }
    }

}
