// Stand-in for camera hardware that the host (Robolectric) lacks; the class comment says more.
package com.otaliastudios.cameraview.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.engine.offset.Reference;
import com.otaliastudios.cameraview.frame.FrameManager;
import com.otaliastudios.cameraview.frame.ImageFrameManager;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.internal.CropHelper;
import com.otaliastudios.cameraview.metering.MeteringRegions;
import com.otaliastudios.cameraview.overlay.Overlay;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.video.HostVideoRecorder;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the camera device, not part of cameraview: the host (Robolectric) has no camera,
 * so CameraView gets this engine (see com.otaliastudios.cameraview.ShadowCameraView). It opens
 * at once with a back and a front camera, binds to the preview surface once that is laid out,
 * keeps the controls it is given (flash, zoom, ...), and when asked for a picture or a video
 * makes a real frame - a drawn scene, with the CameraView overlays on snapshots - and hands it
 * back through the library's own callbacks: a JPEG in the PictureResult, a small MP4 file
 * (HostVideoRecorder) in the VideoResult. Filters are not drawn (the host has no GL).
 */
public class HostCameraEngine extends CameraBaseEngine {
    /** Sizes in the sensor's orientation (landscape, the sensor turned by 90 degrees). */
    private static final List<Size> SENSOR_SIZES = Arrays.asList(new Size(1280, 960), new Size(1280, 720), new Size(640, 480));
    private static final int VIDEO_FRAME_MAX = 320;

    public HostCameraEngine(Callback callback) {
        super(callback);
    }

    @Override
    protected FrameManager instantiateFrameManager(int poolSize) {
        return new ImageFrameManager(poolSize);
    }

    @Override
    protected boolean collectCameraInfo(Facing facing) {
        // Both facings always report a camera, with fixed sensor offsets of 270 for front and 90
        // for back, where cameraview's own engines look the camera up on the device and return
        // false when none faces that way.
        getAngles().setSensorOffset(facing, facing == Facing.FRONT ? 270 : 90);
        return true;
    }

    @Override
    protected Task<CameraOptions> onStartEngine() {
        mCameraOptions = new HostOptions();
        return Tasks.forResult(mCameraOptions);
    }

    @Override
    protected Task<Void> onStartBind() {
        mCaptureSize = computeCaptureSize();
        mPreviewStreamSize = computePreviewStreamSize();
        Size forView = getPreviewStreamSize(Reference.VIEW);
        mPreview.setStreamSize(forView.getWidth(), forView.getHeight());
        mPreview.setDrawRotation(0);
        return Tasks.forResult(null);
    }

    @Override
    protected Task<Void> onStartPreview() {
        getCallback().onCameraPreviewStreamSizeChanged();
        return Tasks.forResult(null);
    }

    @Override
    protected Task<Void> onStopPreview() {
        if (mVideoRecorder != null) {
            mVideoRecorder.stop(true);
        }
        return Tasks.forResult(null);
    }

    @Override
    protected Task<Void> onStopBind() {
        mCaptureSize = null;
        mPreviewStreamSize = null;
        return Tasks.forResult(null);
    }

    @Override
    protected Task<Void> onStopEngine() {
        return Tasks.forResult(null);
    }

    @Override
    protected void onPreviewStreamSizeChanged() {
        restartBind();
    }

    @Override
    protected List<Size> getPreviewStreamAvailableSizes() {
        return SENSOR_SIZES;
    }

    @Override
    protected List<Size> getFrameProcessingAvailableSizes() {
        return SENSOR_SIZES;
    }

    @Override
    public void setZoom(float zoom, PointF[] points, boolean notify) {
        // Only stores the value and notifies; no camera is changed, whereas the library's engines
        // also apply the zoom to the device.
        mZoomValue = zoom;
        if (notify) {
            getCallback().dispatchOnZoomChanged(zoom, points);
        }
    }

    @Override
    public void setExposureCorrection(float value, float[] bounds, PointF[] points, boolean notify) {
        mExposureCorrectionValue = value;
        if (notify) {
            getCallback().dispatchOnExposureCorrectionChanged(value, bounds, points);
        }
    }

    @Override
    public void setFlash(Flash flash) {
        mFlash = flash;
    }

    @Override
    public void setWhiteBalance(WhiteBalance whiteBalance) {
        mWhiteBalance = whiteBalance;
    }

    @Override
    public void setHdr(Hdr hdr) {
        mHdr = hdr;
    }

    @Override
    public void setLocation(Location location) {
        mLocation = location;
    }

    @Override
    public void setPictureFormat(PictureFormat pictureFormat) {
        if (pictureFormat != PictureFormat.JPEG) {
            throw new UnsupportedOperationException("The host camera takes JPEG only");
        }
        mPictureFormat = pictureFormat;
    }

    @Override
    public void setPreviewFrameRate(float previewFrameRate) {
        mPreviewFrameRate = previewFrameRate;
    }

    @Override
    public void setHasFrameProcessors(boolean hasFrameProcessors) {
        mHasFrameProcessors = hasFrameProcessors;
    }

    @Override
    public void setFrameProcessingFormat(int format) {
        mFrameProcessingFormat = format;
    }

    @Override
    public void setPlaySounds(boolean playSounds) {
        mPlaySounds = playSounds;
    }

    @Override
    public void startAutoFocus(Gesture gesture, MeteringRegions regions, PointF point) {
        // Reports focus start and a successful end at once, without metering, whereas the
        // library's engines report the end only after metering on the device finishes.
        getCallback().dispatchOnFocusStart(gesture, point);
        getCallback().dispatchOnFocusEnd(gesture, true, point);
    }

    @Override
    protected void onTakePicture(PictureResult.Stub stub, boolean doMetering) {
        stub.size = getPictureSize(Reference.OUTPUT);
        deliverPicture(stub, null);
    }

    @Override
    protected void onTakePictureSnapshot(PictureResult.Stub stub, AspectRatio outputRatio, boolean doMetering) {
        stub.size = snapshotSize(outputRatio);
        deliverPicture(stub, Overlay.Target.PICTURE_SNAPSHOT);
    }

    private void deliverPicture(PictureResult.Stub stub, Overlay.Target overlayTarget) {
        // No capture takes place: the picture is a frame drawn at the requested size, always JPEG
        // with rotation 0, handed to onPictureResult before this method returns.
        onPictureShutter(false);
        stub.rotation = 0;
        stub.format = PictureFormat.JPEG;
        stub.data = jpeg(drawFrame(stub.size.getWidth(), stub.size.getHeight(), overlayTarget));
        onPictureResult(stub, null);
    }

    @Override
    protected void onTakeVideo(VideoResult.Stub stub) {
        record(stub, getVideoSize(Reference.OUTPUT), null);
    }

    @Override
    protected void onTakeVideoSnapshot(VideoResult.Stub stub, AspectRatio outputRatio) {
        record(stub, snapshotSize(outputRatio), Overlay.Target.VIDEO_SNAPSHOT);
    }

    private void record(VideoResult.Stub stub, Size size, Overlay.Target overlayTarget) {
        // Frames are scaled so the longer side is at most 320 and are recorded at 1 fps; for
        // example 1280x720 gives scale 0.25, so 320x180, while a 300x200 output keeps scale 1.
        float scale = Math.min(1f, VIDEO_FRAME_MAX / (float) Math.max(size.getWidth(), size.getHeight()));
        // Even sizes, as video encoders want.
        final int width = Math.max(2, Math.round(size.getWidth() * scale) / 2 * 2);
        // Halving and doubling after Math.round drops an odd size to the even one below it, e.g.
        // 181 to 180, and 2 is the least either side can be.
        final int height = Math.max(2, Math.round(size.getHeight() * scale) / 2 * 2);
        stub.rotation = 0;
        stub.size = new Size(width, height);
        stub.videoFrameRate = 1;
        mVideoRecorder = new HostVideoRecorder(this, () -> jpeg(drawFrame(width, height, overlayTarget)));
        mVideoRecorder.start(stub);
    }

    /** The preview stream (output orientation) cropped to the ratio of the view. */
    private Size snapshotSize(AspectRatio outputRatio) {
        Rect crop = CropHelper.computeCrop(getPreviewStreamSize(Reference.OUTPUT), outputRatio);
        return new Size(crop.width(), crop.height());
    }

    /**
     * One frame of the scene in front of the camera: a sky-to-ground gradient (warmer for the
     * front camera) with the sun in a corner, then the overlays that draw on the given target.
     */
    private Bitmap drawFrame(int width, int height, Overlay.Target overlayTarget) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        boolean front = getFacing() == Facing.FRONT;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(0, 0, 0, height,
                front ? Color.rgb(230, 170, 140) : Color.rgb(90, 160, 230),
                front ? Color.rgb(120, 70, 50) : Color.rgb(60, 120, 50), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
        paint.setShader(null);
        paint.setColor(Color.rgb(255, 220, 80));
        canvas.drawCircle(width * 0.8f, height * 0.2f, Math.min(width, height) * 0.1f, paint);
        Overlay overlay = getOverlay();
        if (overlayTarget != null && overlay != null && overlay.drawsOn(overlayTarget)) {
            overlay.drawOn(overlayTarget, canvas);
        }
        return bitmap;
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    /** What the host cameras can do. */
    private static class HostOptions extends CameraOptions {
        HostOptions() {
            supportedFacing.addAll(Arrays.asList(Facing.BACK, Facing.FRONT));
            supportedFlash.addAll(Arrays.asList(Flash.OFF, Flash.ON, Flash.AUTO, Flash.TORCH));
            supportedWhiteBalance.add(WhiteBalance.AUTO);
            supportedHdr.add(Hdr.OFF);
            supportedPictureFormats.add(PictureFormat.JPEG);
            supportedFrameProcessingFormats.add(ImageFormat.YUV_420_888);
            for (Size size : SENSOR_SIZES) {
                Size portrait = size.flip();
                supportedPictureSizes.add(portrait);
                supportedVideoSizes.add(portrait);
                supportedPictureAspectRatio.add(AspectRatio.of(portrait));
                supportedVideoAspectRatio.add(AspectRatio.of(portrait));
            }
            zoomSupported = true;
            autoFocusSupported = true;
            previewFrameRateMinValue = 1f;
            previewFrameRateMaxValue = 60f;
        }
    }
}
