/*
 * Shows a live preview from the front camera with only a back button. initView requests the camera
 * provider future and calls CoreManager's attach with this activity. bindEvent then adds a
 * listener that binds the preview once the provider is ready. bindEvent reads
 * cameraProviderFuture, so initView must have run first.
 */
package com.ixrotra.camera30.ui.mime.tools;

import android.os.Bundle;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.camera30.databinding.ActivityMirrorBinding;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.concurrent.ExecutionException;

import ning.zuo.shikuan.R;

public class MirrorActivity extends BaseActivity<ActivityMirrorBinding, BasePresenter> {

    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private CameraControl mCameraControl ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_mirror);
    }

    /**
     * Binds a bare preview with no zoom or capture, tied to this activity's lifecycle so the front
     * camera opens and closes with it.
     */
    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        // 前置摄像头
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        cameraProvider.bindToLifecycle(this, cameraSelector, preview);
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        // Runs on the main executor as bindToLifecycle requires. If the provider fails, the
        // exception is dropped and the preview stays blank.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @Override
    public void initView() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        CoreManager.getInstance().attach(this) ;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
