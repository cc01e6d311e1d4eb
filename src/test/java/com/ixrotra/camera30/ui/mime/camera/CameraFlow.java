package com.ixrotra.camera30.ui.mime.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ixrotra.camera30.dao.DatabaseManager;
import com.ixrotra.camera30.entitys.CameraEntity;
import com.ixrotra.camera30.ui.mime.main.MainActivity;
import com.ixrotra.camera30.ui.mime.main.fra.OneMainFragment;
import com.otaliastudios.cameraview.CameraView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

import ning.zuo.shikuan.R;

/** Drives the camera part as a user does: the home screen's first tab, its tiles, the screens. */
public final class CameraFlow {
    private CameraFlow() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the camera, Rx and Glide work on threads). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void grant(String... permissions) {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(permissions);
    }

    /** Answers the permission request that the activity started, as the system does. */
    public static void answer(Activity activity, Intent request, boolean granted) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) {
            grant(names);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        idle();
    }

    public static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static OneMainFragment firstTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OneMainFragment && fragment.isResumed()) {
                return (OneMainFragment) fragment;
            }
        }
        throw new AssertionError("first tab not shown");
    }

    /** Taps a view of the first tab; returns the screen it starts, or null. */
    public static Intent tap(MainActivity main, int id) {
        firstTab(main).requireView().findViewById(id).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Home, the watermark tile (camera permission held), the camera screen. CameraView (audio on)
     * asks for the microphone itself when it opens; the answer is given as the user would, and
     * on return from the system's dialog the screen resumes. Granted, the camera opens and binds.
     */
    public static ActivityController<CameraActivity> openCamera(boolean allowMicrophone) {
        grant(Manifest.permission.CAMERA);
        Intent intent = tap(home(), R.id.iv_Watermark);
        assertNotNull("the tile opens the camera", intent);
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        CameraActivity activity = controller.get();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        answer(activity, request, allowMicrophone);
        controller.pause().resume();
        if (allowMicrophone) {
            CameraView camera = activity.findViewById(R.id.camera);
            await("the camera to open and bind", () -> camera.isOpened() && camera.getSnapshotSize() != null);
            // The engine binds again on its own thread when the laid-out surface changes size:
            // wait until the snapshot size has held for a moment.
            long[] since = {System.currentTimeMillis()};
            Object[] last = {camera.getSnapshotSize()};
            await("the preview to settle", () -> {
                Object now = camera.getSnapshotSize();
                if (now == null || !now.equals(last[0])) {
                    last[0] = now;
                    since[0] = System.currentTimeMillis();
                }
                return now != null && System.currentTimeMillis() - since[0] > 200;
            });
        }
        return controller;
    }

    public static ActivityController<CameraActivity> openCamera() {
        return openCamera(true);
    }

    public static List<CameraEntity> rows() {
        return DatabaseManager.getInstance(ApplicationProvider.getApplicationContext()).getCameraDao().queryAll();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * A touch gesture sent through the view's window, at points in the view's own coordinates:
     * down at the first point, moves through the others, up at the last.
     */
    public static void touch(View view, float... xy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        long start = SystemClock.uptimeMillis();
        int last = xy.length / 2 - 1;
        for (int i = 0; i <= last; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, action, at[0] + xy[2 * i], at[1] + xy[2 * i + 1], 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(start, start + last * 10L + 10, MotionEvent.ACTION_UP, at[0] + xy[2 * last], at[1] + xy[2 * last + 1], 0));
        idle();
    }
}
