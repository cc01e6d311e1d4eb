// Stand-in for camera hardware that the host (Robolectric) lacks; the class comment says more.
package com.otaliastudios.cameraview.preview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.NoFilter;

/**
 * Stand-in, not part of cameraview: the preview surface of the host camera (see
 * com.otaliastudios.cameraview.ShadowCameraView). A plain view fills the CameraView and reports
 * its size as the surface once laid out; the filter is kept as the GL preview keeps it (the host
 * has no GL to draw it with).
 */
public class HostCameraPreview extends CameraPreview<View, Object> implements FilterCameraPreview, RendererCameraPreview {
    private View surfaceView;
    private Filter currentFilter = new NoFilter();

    public HostCameraPreview(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View onCreateView(Context context, ViewGroup parent) {
        View view = new View(context);
        view.setBackgroundColor(0xFF202020);
        parent.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onSurfaceSize(right - left, bottom - top));
        surfaceView = view;
        return view;
    }

    private void onSurfaceSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        if (!hasSurface()) {
            dispatchOnSurfaceAvailable(width, height);
        } else if (width != mOutputSurfaceWidth || height != mOutputSurfaceHeight) {
            dispatchOnSurfaceSizeChanged(width, height);
        }
    }

    @Override
    public View getRootView() {
        return surfaceView;
    }

    @Override
    public Object getOutput() {
        return surfaceView;
    }

    @Override
    public Class<Object> getOutputClass() {
        return Object.class;
    }

    @Override
    public void setFilter(Filter filter) {
        currentFilter = filter;
        if (hasSurface()) {
            filter.setSize(mOutputSurfaceWidth, mOutputSurfaceHeight);
        }
    }

    @Override
    public Filter getCurrentFilter() {
        return currentFilter;
    }

    @Override
    public void addRendererFrameCallback(RendererFrameCallback callback) {
    }

    @Override
    public void removeRendererFrameCallback(RendererFrameCallback callback) {
    }
}
