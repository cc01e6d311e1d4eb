/*
 * Drives the mirror and magnifier screens the way a user reaches them, by tapping tiles on the
 * home screen under Robolectric, and checks which CameraX camera each screen opens and how the
 * magnifier's bar, step buttons and lock set the back camera's linear zoom. Each test grants the
 * camera permission, taps a tile, confirms that the resulting intent targets the expected activity
 * and builds that activity. CameraX state changes arrive asynchronously, so camera opening and
 * zoom values are checked through CameraFlow.await rather than read once. The @After hook shuts
 * down the process-wide camera provider so that the next test starts with a fresh one.
 */
package com.ixrotra.camera30.ui.mime.tools;

import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.await;
import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.test.core.app.ApplicationProvider;

import com.ixrotra.camera30.ui.mime.camera.CameraFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ning.zuo.shikuan.R;

/** The mirror and the magnifier, opened from the first tab's tiles. */
@RunWith(RobolectricTestRunner.class)
public class MirrorMagnifierTest {

    /** CameraX is one per process: each test's application gets a new one. */
    @After
    public void shutDownCameraX() throws Exception {
        // Both get() calls block: the first until the provider is available, the second until its
        // shutdown has finished.
        ProcessCameraProvider.getInstance(ApplicationProvider.getApplicationContext()).get().shutdownAsync().get();
    }

    /**
     * Fails the test if the tapped tile resolves to any activity other than the requested screen;
     * setup() then runs the built activity through create, start and resume.
     */
    private static <T extends Activity> T open(Class<T> screen, int tile) {
        CameraFlow.grant(Manifest.permission.CAMERA);
        Intent intent = CameraFlow.tap(CameraFlow.home(), tile);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Any exception from the provider future or from the camera lookup is rethrown as an
     * AssertionError, so callers and lambdas need no throws clause.
     */
    private static CameraInfo camera(Activity activity, CameraSelector selector) {
        try {
            return ProcessCameraProvider.getInstance(activity).get().getCameraInfo(selector);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A camera whose state LiveData holds no value yet counts as not open.
     */
    private static boolean open(CameraInfo camera) {
        CameraState state = camera.getCameraState().getValue();
        return state != null && state.getType() == CameraState.Type.OPEN;
    }

    private static void assertZoom(CameraInfo camera, float linear) {
        // Linear zoom is a float, so a match within 0.01 of the expected value is accepted.
        await("linear zoom " + linear, () -> Math.abs(camera.getZoomState().getValue().getLinearZoom() - linear) < 0.01f);
    }

    @Test
    public void mirrorShowsTheFrontCameraAndBackCloses() {
        MirrorActivity activity = open(MirrorActivity.class, R.id.iv_Mirror);
        CameraInfo front = camera(activity, CameraSelector.DEFAULT_FRONT_CAMERA);
        await("the front camera", () -> open(front));
        // The back camera is checked once, not awaited, and must not be open while the mirror
        // shows the front one.
        assertTrue(!open(camera(activity, CameraSelector.DEFAULT_BACK_CAMERA)));
        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void magnifierZoomsByBarAndStepsAndLocks() {
        MagnifierActivity activity = open(MagnifierActivity.class, R.id.iv_MagnifyingGlass);
        CameraInfo back = camera(activity, CameraSelector.DEFAULT_BACK_CAMERA);
        await("the back camera", () -> open(back));
        SeekBar bar = activity.findViewById(R.id.seekBar);
        assertEquals(50, bar.getProgress());
        // The bar starts at 50 and the zoom follows it as progress divided by 100, so 50 gives 0.5
        // and 80 gives 0.8.
        assertZoom(back, 0.5f);

        bar.setProgress(80);
        assertZoom(back, 0.8f);
        // The buttons step the magnifier's own value (50) by 10, up to 100 and down to 10.
        click(activity, R.id.iv_add);
        // Even with the bar at 80, one step gives 50 + 10 = 60, which is 0.6.
        assertZoom(back, 0.6f);
        // Six more steps would reach 120, but the value stops at 100, which is linear zoom 1.0.
        for (int i = 0; i < 6; i++) {
            click(activity, R.id.iv_add);
        }
        assertZoom(back, 1f);
        // Ten steps down from 100 would reach 0, but the value stops at 10, which is 0.1.
        for (int i = 0; i < 10; i++) {
            click(activity, R.id.iv_reduce);
        }
        assertZoom(back, 0.1f);

        ImageView lock = activity.findViewById(R.id.iv_lock);
        // The first click locks the zoom and swaps the icon; while locked, neither moving the bar
        // to 30 nor pressing add may change the zoom.
        click(activity, R.id.iv_lock);
        assertSame(activity.getDrawable(R.mipmap.aa_fdj_ic4).getConstantState(), lock.getDrawable().getConstantState());
        bar.setProgress(30);
        click(activity, R.id.iv_add);
        // Queued work is allowed to run before the check, so that a zoom change the lock should
        // have blocked would already be visible.
        CameraFlow.idle();
        assertZoom(back, 0.1f);
        click(activity, R.id.iv_lock);
        assertSame(activity.getDrawable(R.mipmap.aa_fdj_ic7).getConstantState(), lock.getDrawable().getConstantState());
        // Once unlocked, the step starts from the held value 10 and not from the bar's 30, giving
        // 20, which is 0.2.
        click(activity, R.id.iv_add);
        assertZoom(back, 0.2f);

        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }
}
