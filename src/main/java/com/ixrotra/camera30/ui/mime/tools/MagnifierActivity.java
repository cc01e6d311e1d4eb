/*
 * Shows a back-camera preview and lets the user zoom it with a seek bar or with plus and minus
 * buttons, and lock the zoom. initView checks camera permission and calls startCamera, which waits
 * for the camera provider and then binds the preview in bindPreview. bindPreview sets
 * mCameraControl, which every zoom path needs and skips while it is null. The zoom field, the seek
 * bar and isFrozen are shared by the click and seek bar handlers, and isFrozen blocks every zoom
 * change until the lock icon is tapped again.
 */
package com.ixrotra.camera30.ui.mime.tools;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.ixrotra.camera30.databinding.ActivityMagnifierBinding;
import com.ixrotra.camera30.utils.VTBStringUtils;

import java.util.concurrent.ExecutionException;

import ning.zuo.shikuan.R;

public class MagnifierActivity extends BaseActivity<ActivityMagnifierBinding, BasePresenter> {

    private CameraControl mCameraControl;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Zoom level in percent, used only by the plus and minus buttons. It starts at 50 to match the
     * 0.5 set in bindPreview. The seek bar never writes it, so after a drag the next button press
     * steps from the last button value.
     */
    private int zoom = 50;
    /**
     * Icon currently shown on the lock button. It flips between two images each time isFrozen
     * flips.
     */
    private int lockId = R.mipmap.aa_fdj_ic7;
    private boolean isFrozen = false ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_magnifier);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Binding to this activity's lifecycle lets CameraX open and close the camera as the activity
     * starts and stops. It starts at half zoom and sets the bar to 50 to match. If the bar was
     * elsewhere, the listener also receives this change and, since it ignores fromUser, sets 0.5
     * again.
     */
    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        // 后置摄像头
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview);
        mCameraControl = camera.getCameraControl();
        mCameraControl.setLinearZoom(0.5f);
        binding.seekBar.setProgress(50);
    }

    /**
     * The listener runs on the main executor because bindToLifecycle must be called on the main
     * thread. If getting the provider fails, the stack trace is printed, the preview is never
     * bound, and mCameraControl stays null.
     */
    private void startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.ivBack.setOnClickListener(this);
        // 设置 SeekBar 滑动的监听事件
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 进度条数值改变时，设置相机的缩放级别
                if (isFrozen){
                    return;
                }
                // Maps progress straight to a linear zoom fraction, for example 75 becomes 0.75.
                // While frozen the bar still moves, but the camera keeps its zoom.
                if (mCameraControl != null) {
                    mCameraControl.setLinearZoom(progress * 1.0f / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * With permission already held, the camera starts at once. Otherwise it starts only after
     * every requested permission is granted, and a denial leaves the preview empty.
     */
    @Override
    public void initView() {
        // 检查相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermissions(this.mContext,
                    true, true, "", "当前功能需要使用相机权限，点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionResultListener() {
                        @Override
                        public void onResult(boolean isAllGranted) {
                            if (isAllGranted) {
                                startCamera();
                            }
                        }
                    }, Manifest.permission.CAMERA);

        } else {
            startCamera();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_add) {
            if (isFrozen){
                return;
            }
            // 设置每次放大或缩小的幅度
            int step = 10;
            // 如果变量值小于最大值，变量值加上步长值
            if (zoom < 100) {
                // Steps of 10 from 50 reach 100 at most; at 100 further presses are ignored.
                zoom += step;
                // 设置相机的缩放级别
                if (mCameraControl != null) {
                    mCameraControl.setLinearZoom(zoom * 1.0f / 100);
                }
            }
        } else if (v.getId() == R.id.iv_reduce) {
            if (isFrozen){
                return;
            }
            // 设置每次放大或缩小的幅度
            int step = 10;
            // 如果变量值大于最小值，变量值减去步长值
            if (zoom > 10) {
                // From 50 the steps go 40, 30, 20, 10. At 10 the check fails, so the buttons never
                // go below 0.1 zoom.
                zoom -= step;
                // 设置相机的缩放级别
                if (mCameraControl != null) {
                    mCameraControl.setLinearZoom(zoom * 1.0f / 100);
                }
            }
        } else if (v.getId() == R.id.iv_lock) {
            // The icon and isFrozen toggle together, so the image shown tells which state the zoom
            // is in.
            lockId = (lockId == R.mipmap.aa_fdj_ic4) ? R.mipmap.aa_fdj_ic7 : R.mipmap.aa_fdj_ic4 ;
            binding.ivLock.setImageResource(lockId);
            isFrozen = !isFrozen ; // 切换锁定和释放的状态
        }
    }

}
