/*
 * Robolectric tests for the camera screen's controls. The flash, facing and ratio buttons cycle
 * through their states, and the filter panel applies the effect tapped. Watermark bubbles for
 * date, text and position are added onto the camera view, then edited, dragged, brought to the
 * front and deleted through synthetic touches. Bubbles are found by walking the CameraView's view
 * tree. hits and edge probe a bubble's touch area with a down then a cancel event while edit mode
 * is off, so probing never deletes anything. Shadowed location providers cover both the disabled
 * path, which opens settings, and a last known location.
 */
package com.ixrotra.camera30.ui.mime.camera;

import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.click;
import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.openCamera;
import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotra.camera30.widget.view.stickerview.BubbleInputDialog;
import com.ixrotra.camera30.widget.view.stickerview.BubbleTextView;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.filter.NoFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ning.zuo.shikuan.R;

/** Jobs 5 and 6: the camera's controls and its watermarks. */
@RunWith(RobolectricTestRunner.class)
public class CameraControlsTest {

    /**
     * Drawables loaded from the same resource share one constant state, so assertSame shows which
     * mipmap the ImageView displays.
     */
    private static void assertIcon(ImageView view, int resId) {
        assertSame(view.getContext().getDrawable(resId).getConstantState(), view.getDrawable().getConstantState());
    }

    /**
     * Bubbles come back in depth-first child order, so the bubble added first is at index 0 until
     * the order changes.
     */
    private static List<BubbleTextView> bubbles(CameraView camera) {
        List<BubbleTextView> found = new ArrayList<>();
        collect(camera, found);
        return found;
    }

    /**
     * Descends into groups but stops at a bubble, so nothing nested inside a bubble is searched.
     */
    private static void collect(ViewGroup group, List<BubbleTextView> found) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof BubbleTextView) {
                found.add((BubbleTextView) child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, found);
            }
        }
    }

    /**
     * Flash toggles ON and OFF, facing toggles FRONT and BACK, and the ratio cycles 4:3, 9:16,
     * 1:1, Full, one step per tap.
     */
    @Test
    public void flashFacingAndRatioCycle() {
        ActivityController<CameraActivity> controller = openCamera();
        CameraActivity activity = controller.get();
        CameraView camera = activity.findViewById(R.id.camera);
        ImageView light = activity.findViewById(R.id.light);

        click(activity, R.id.light);
        assertEquals(Flash.ON, camera.getFlash());
        // The icon shows the state a tap would switch to: with flash ON it is the light-off icon.
        assertIcon(light, R.mipmap.vbv_ic_camera_light_off);
        click(activity, R.id.light);
        assertEquals(Flash.OFF, camera.getFlash());
        assertIcon(light, R.mipmap.vbv_ic_camera_light_on);

        click(activity, R.id.reversal);
        assertEquals(Facing.FRONT, camera.getFacing());
        click(activity, R.id.reversal);
        assertEquals(Facing.BACK, camera.getFacing());

        TextView proportion = activity.findViewById(R.id.proportion);
        String[] labels = {"4:3", "9:16", "1:1", "Full"};
        float[] ratios = {4 / 3f, 9 / 16f, 1f};
        for (int i = 0; i < labels.length; i++) {
            click(activity, R.id.proportion);
            assertEquals(labels[i], proportion.getText().toString());
            ViewGroup.LayoutParams params = camera.getLayoutParams();
            if (i < ratios.length) {
                // For the first three labels, width over height must match within 0.01; for
                // example 4:3 gives about 1.333.
                assertEquals(ratios[i], params.width / (float) params.height, 0.01f);
            } else {
                // Full uses the screen size held in CameraActivity's static fields.
                assertEquals(CameraActivity.screenWidth, params.width);
                assertEquals(CameraActivity.screenHeight, params.height);
            }
        }

        // A closed camera keeps its flash.
        controller.pause();
        click(activity, R.id.light);
        assertEquals(Flash.OFF, camera.getFlash());
    }

    /**
     * The panel lists 22 effects. A pick applies the matching filter and hides the flash button
     * and the panel; picking the first entry restores NoFilter.
     */
    @Test
    public void filterPanelListsTheEffectsAndAppliesTheOneTapped() {
        CameraActivity activity = openCamera().get();
        CameraView camera = activity.findViewById(R.id.camera);
        click(activity, R.id.filter);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout).getVisibility());
        LinearLayout effects = activity.findViewById(R.id.ll_effect_container);
        assertEquals(22, effects.getChildCount());

        // a filter turns a lit flash off: take() then shoots the snapshot, which the filter draws
        click(activity, R.id.light);
        // Child 5 maps to Filters.values()[5]. Classes are compared because newInstance returns a
        // new object.
        effects.getChildAt(5).performClick();
        assertEquals(Filters.values()[5].newInstance().getClass(), camera.getFilter().getClass());
        assertEquals(Flash.OFF, camera.getFlash());
        assertIcon(activity.findViewById(R.id.light), R.mipmap.vbv_ic_camera_light_on);
        // The flash button is hidden while a filter is applied, and the panel closes after a pick.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.light).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout).getVisibility());

        // The first entry clears the filter, and the flash button shows again.
        effects.getChildAt(0).performClick();
        assertTrue(camera.getFilter() instanceof NoFilter);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.light).getVisibility());

        click(activity, R.id.iv_back);
        // The back icon finishes the activity.
        assertTrue(activity.isFinishing());
    }

    /**
     * Adds a date bubble and a text bubble, then taps, double-taps, drags, brings one to the front
     * and deletes it. Any touch caught by a bubble must not start camera autofocus.
     */
    @Test
    public void dateAndTextBubblesEditMoveToFrontAndDelete() {
        CameraActivity activity = openCamera().get();
        CameraView camera = activity.findViewById(R.id.camera);
        List<PointF> focus = new ArrayList<>();
        // Records autofocus starts, so the test can show that touches on bubbles never reach the
        // camera's tap gesture.
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onAutoFocusStart(PointF point) {
                focus.add(point);
            }
        });
        click(activity, R.id.point);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.watermark).getVisibility());
        click(activity, R.id.w_date);
        // Picking a watermark hides the watermark panel.
        assertEquals(View.GONE, activity.findViewById(R.id.watermark).getVisibility());
        click(activity, R.id.point);
        click(activity, R.id.w_div);
        // Waits until both bubbles exist and the second has a width, since the touch coordinates
        // below come from its size.
        CameraFlow.await("the bubbles laid out", () -> bubbles(camera).size() == 2 && bubbles(camera).get(1).getWidth() > 0);

        BubbleTextView date = bubbles(camera).get(0);
        BubbleTextView text = bubbles(camera).get(1);
        // The date bubble starts with today's date as yyyy-MM-dd in the default locale.
        assertTrue(date.getText().startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date())));
        assertEquals("双击编辑文字", text.getText());

        // Both are centred: a press lands on the top one (the text) and a tap toggles its edit.
        float x = text.getWidth() / 2f;
        float y = text.getHeight() / 2f;
        touch(text, x, y);
        assertTrue(text.getInEdit());
        // Advances the clock one second so the next tap counts as a single tap, not the second
        // half of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(text, x, y);
        assertFalse(text.getInEdit());

        // A double tap edits it through the dialog.
        touch(text, x, y);
        // Two taps with no time between them form a double tap, which opens the input dialog.
        touch(text, x, y);
        BubbleInputDialog dialog = (BubbleInputDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's first EditText and first Button, found depth-first, are its input and
        // confirm button.
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        assertEquals("双击编辑文字", input.getText().toString());
        input.setText("Hello");
        find(dialog.getWindow().getDecorView(), Button.class).performClick();
        assertEquals("Hello", text.getText());

        // Dragging moves it off the centre; a press on the date bubble brings it to the front.
        touch(text, x, y, x + 40, y + 40, x + 200, y + 200);
        ViewGroup overlay = (ViewGroup) date.getParent();
        touch(date, x, y);
        // The text bubble was dragged off the centre, so the press lands on the date bubble, which
        // moves to the last child index and is drawn on top.
        assertEquals(overlay.getChildCount() - 1, overlay.indexOfChild(date));

        // In edit, the handle at the bubble's top-left corner deletes it.
        assertTrue(date.getInEdit());
        // Walks left for x and up for y from the centre to the bubble's top-left corner, where the
        // delete handle is.
        touch(date, edge(date, x, y, -1, 0), edge(date, x, y, 0, -1));
        // The deleted bubble is detached from the overlay.
        assertNull(date.getParent());
        assertEquals(1, bubbles(camera).size());

        // Touches on bubbles reached no camera gesture; a tap where the deleted one was does.
        assertTrue(focus.isEmpty());
        // The text bubble was dragged away and the date bubble deleted, so nothing catches a press
        // at the centre any more.
        assertFalse(hits(text, x, y));
        touch(text, x, y);
        // That tap now reaches the camera, which starts exactly one autofocus.
        assertEquals(1, focus.size());
    }

    /** From x, y inside the bubble, the last coordinate along (dx, dy) that a press still takes. */
    private static float edge(BubbleTextView bubble, float x, float y, int dx, int dy) {
        // Steps one pixel at a time while the next point is non-negative and still hits. For
        // example, from x = 50 with dx = -1 it stops at the smallest x still inside. It returns x
        // for a horizontal walk and y otherwise.
        while (x + dx >= 0 && y + dy >= 0 && hits(bubble, x + dx, y + dy)) {
            x += dx;
            y += dy;
        }
        return dx != 0 ? x : y;
    }

    /** Whether a press at x, y lands on the bubble (probed out of edit, so nothing is deleted). */
    private static boolean hits(BubbleTextView bubble, float x, float y) {
        // Edit mode is switched off for the probe and restored afterwards. A down event the bubble
        // consumes counts as a hit, and the cancel ends that gesture.
        boolean inEdit = bubble.getInEdit();
        bubble.setInEdit(false);
        boolean hit = bubble.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bubble.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, x, y, 0));
        bubble.setInEdit(inEdit);
        return hit;
    }

    /**
     * Depth-first search that returns the view itself if it matches, else the first match among
     * its descendants, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * With location permission granted and both providers off, the position watermark opens
     * location settings and adds no bubble. With GPS on and a last known location, it adds a
     * bubble showing the coordinates.
     */
    @Test
    public void positionBubbleShowsTheAddressOrOpensLocationSettings() {
        CameraFlow.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CameraActivity activity = openCamera().get();
        CameraView camera = activity.findViewById(R.id.camera);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // With GPS and network both disabled, no location can be obtained.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        click(activity, R.id.point);
        click(activity, R.id.w_position);
        // The settings screen is started for a result, and no bubble is added.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        assertTrue(bubbles(camera).isEmpty());

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.5);
        location.setLongitude(114.25);
        location.setTime(System.currentTimeMillis());
        // A last known GPS location with the current time is what the second tap picks up.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        click(activity, R.id.point);
        click(activity, R.id.w_position);
        assertEquals(1, bubbles(camera).size());
        // The bubble shows latitude and longitude joined by a comma after a marker.
        assertEquals("► 30.5,114.25", bubbles(camera).get(0).getText());
    }
}
