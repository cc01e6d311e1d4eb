/*
 * Shows the home tab: four buttons that ask for the camera permission before opening a camera,
 * mirror or magnifier screen, and a three-column grid of saved photos and videos read from the
 * local database. showList runs the CameraDao query on an io thread and passes the result to
 * updateCameraList on the main thread. updateCameraList refills listAda, the list the
 * CameraAdapter was built with. The grid loads in initView and reloads on every onResume, and
 * tapping an item opens an image or video viewer chosen by its type.
 */
package com.ixrotra.camera30.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ShowType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.camera30.dao.DatabaseManager;
import com.ixrotra.camera30.databinding.FraMain01Binding;
import com.ixrotra.camera30.entitys.CameraEntity;
import com.ixrotra.camera30.ui.mime.adapter.CameraAdapter;
import com.ixrotra.camera30.ui.mime.camera.CameraActivity;
import com.ixrotra.camera30.ui.mime.camera.ImgShowActivity;
import com.ixrotra.camera30.ui.mime.camera.VideoShowActivity;
import com.ixrotra.camera30.ui.mime.tools.MagnifierActivity;
import com.ixrotra.camera30.ui.mime.tools.MirrorActivity;
import com.ixrotra.camera30.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ning.zuo.shikuan.R;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    private static final String CAMERA_PERMISSION = "android.permission.CAMERA";

    private CameraAdapter cameraAdapter;

    /**
     * The same list object is given to cameraAdapter at construction; this class only clears and
     * refills it, never reassigns it.
     */
    private List<CameraEntity> listAda = new ArrayList<>();

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // cameraAdapter is created in initView, so this line needs initView to have run first or
        // it throws a NullPointerException.
        cameraAdapter.setOnItemClickLitener((view, position, data) -> onCameraItemClick(view, position, data));

    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        cameraAdapter = new CameraAdapter(mContext, listAda, R.layout.item_camera);
        binding.recycler.setAdapter(cameraAdapter);

        showList();

        CoreManager.getInstance().showInContainer(getLifecycleActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_Watermark: // 水印相机
                // The watermark and filter buttons both open CameraActivity; their purpose strings
                // only change the permission prompt text.
                requestCameraPermissionAndLaunchActivity(CameraActivity.class, "WATERMARK_CAMERA");
                break;

            case R.id.iv_FilterCamera: // 滤镜相机
                requestCameraPermissionAndLaunchActivity(CameraActivity.class, "FILTER_CAMERA");
                break;

            case R.id.iv_Mirror: // 镜子相机
                requestCameraPermissionAndLaunchActivity(MirrorActivity.class, "MIRROR_CAMERA");
                break;

            case R.id.iv_MagnifyingGlass: // 放大镜相机
                requestCameraPermissionAndLaunchActivity(MagnifierActivity.class, "MAGNIFYING_GLASS_CAMERA");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume makes items saved in other screens appear when the user comes back
        // to this tab.
        showList();
        CoreManager.getInstance().showForType(getLifecycleActivity(), ShowType.IL1Iii);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    // 请求拍照权限并启动指定的Activity
    private void requestCameraPermissionAndLaunchActivity(Class<?> activityClass, String purpose) {
        // purpose is used only by VTBStringUtils.getPersmissionsPrompt to build the prompt, and
        // skipAct receives only the class. If the permission is refused, onResult gets false and
        // nothing opens.
        PermissionUtils.requestPermissions(this, true, true, "",
                "当前功能需要使用相机权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext, purpose), new PermissionUtils.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean allPermissionsGranted) {
                        if (allPermissionsGranted) {
                            skipAct(activityClass);
                        }
                    }
                }, CAMERA_PERMISSION);
    }

    // 根据item的类型创建ImgShowActivity或VideoShowActivity的Intent对象
    private Intent createIntentForCameraEntity(CameraEntity cameraEntity) {
        Intent intent;
        // Only the exact type "photo" opens ImgShowActivity, with the path under "data". Any other
        // type, null included, opens VideoShowActivity with the path under "video_url".
        if ("photo".equals(cameraEntity.getType())) {
            intent = new Intent(mContext, ImgShowActivity.class);
            intent.putExtra("data", cameraEntity.getPath());
        } else {
            intent = new Intent(mContext, VideoShowActivity.class);
            intent.putExtra("video_url", cameraEntity.getPath());
        }
        return intent;
    }

    private void onCameraItemClick(View view, int position, Object item) {
        // The adapter hands items over as Object, and this cast needs each one to be a
        // CameraEntity.
        CameraEntity cameraEntity = (CameraEntity) item;
        Intent intent = createIntentForCameraEntity(cameraEntity);
        startActivity(intent);
    }

    // 显示数据库中的item列表
    private void showList() {
        showLoadingDialog();
        // The query runs on Schedulers.io() and the result is observed on the main thread, because
        // updateCameraList touches views and the adapter. The loading dialog shown just before is
        // hidden only when a list is emitted.
        Observable.create((ObservableOnSubscribe<List<CameraEntity>>) subscriber -> {
            List<CameraEntity> newList = DatabaseManager.getInstance(mContext).getCameraDao().queryAll();
            subscriber.onNext(newList);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CameraEntity>>() {
                    @Override
                    public void accept(List<CameraEntity> newList) throws Exception {
                        hideLoadingDialog();
                        updateCameraList(newList);
                    }
                });
    }

    // 更新相机列表数据
    private void updateCameraList(List<CameraEntity> newList) {
        // The refresh is skipped when the query returns null or a list equal, element by element,
        // to listAda. For example, resuming with the same three rows leaves the grid untouched. An
        // empty result while listAda is already empty also counts as equal, so ivNothing keeps
        // whatever visibility it had.
        if (newList != null && !newList.equals(listAda)) {
            listAda.clear();
            listAda.addAll(newList);
            cameraAdapter.addAllAndClear(listAda);
            // The empty-state image shows exactly when the new list has no items.
            binding.ivNothing.setVisibility(listAda.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
