// Stand-in for camera hardware that the host (Robolectric) lacks; the class comment says more.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.view.ViewGroup;

import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.engine.HostCameraEngine;
import com.otaliastudios.cameraview.preview.CameraPreview;
import com.otaliastudios.cameraview.preview.HostCameraPreview;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stand-in registration, not part of cameraview: the host (Robolectric) has no camera device and
 * no GL, so src/test/resources/robolectric.properties lists this class under shadows= and every
 * CameraView it runs gets the host camera (HostCameraEngine) and a plain preview surface
 * (HostCameraPreview) in place of Camera1/Camera2 and the GL preview. Everything else in
 * CameraView is the library's own code.
 */
@Implements(value = CameraView.class, isInAndroidSdk = false)
public class ShadowCameraView extends ShadowViewGroup {

    @Implementation
    protected CameraEngine instantiateCameraEngine(Engine engine, CameraEngine.Callback callback) {
        return new HostCameraEngine(callback);
    }

    @Implementation
    protected CameraPreview instantiatePreview(Preview preview, Context context, ViewGroup container) {
        return new HostCameraPreview(context, container);
    }
}
