/*
 * Opens the rotate editor on a 40 x 20 photo, red on the left half and blue on the right, and
 * follows where red lands after quarter turns and flips, then drags the degree bar and saves.
 * Pixel checks take points well inside one half and compare with near and a tolerance. The second
 * test opens the editor with a path that has no file and checks that a turn does nothing without a
 * photo.
 */
package com.ixrotra.camera30.ui.mime.image;

import static com.ixrotra.camera30.ui.mime.image.EditorFlow.idleUntil;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.near;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.shown;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ixrotra.camera30.widget.view.DegreeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ning.zuo.shikuan.R;

/** Quarter turns and flips add up; the degree bar previews and save applies it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorRevolveTest {
    private static final int RED = 0xffdc1e1e;
    private static final int BLUE = 0xff1e1edc;

    @Test
    public void turnsAndFlipsAddUpAndTheBarAngleIsSaved() throws Exception {
        String photo = EditorFlow.photo(40, 20, RED, BLUE);
        RevolveActivity activity = EditorFlow.openEditor(R.id.iv_Rotate, RevolveActivity.class, photo);
        ImageView image = activity.findViewById(R.id.iv_revolve_img);
        // The photo is loaded after the editor starts, so the test waits until a bitmap is shown.
        idleUntil("the photo", () -> shown(image) != null);

        activity.findViewById(R.id.iv_revolve_rotate90).performClick();
        Bitmap b = shown(image);
        assertEquals(20, b.getWidth());
        assertEquals(40, b.getHeight());
        // After one turn the picture is 20 x 40, and (10, 2) lies near its top.
        assertTrue(near(RED, b.getPixel(10, 2), 8)); // clockwise: the left half is now on top
        activity.findViewById(R.id.iv_revolve_rotate90).performClick();
        activity.findViewById(R.id.iv_revolve01_rotate90).performClick();
        activity.findViewById(R.id.iv_revolve01_rotate90).performClick();
        b = shown(image);
        assertEquals(40, b.getWidth());
        // After these three taps the picture is back to 40 wide with red at the left, so the turns
        // add up to whole turns.
        assertTrue(near(RED, b.getPixel(2, 10), 8));

        activity.findViewById(R.id.iv_revolve_horizontal).performClick();
        // A horizontal flip swaps the halves, putting blue at the left.
        assertTrue(near(BLUE, shown(image).getPixel(2, 10), 8));
        activity.findViewById(R.id.iv_revolve_vertical).performClick();
        activity.findViewById(R.id.iv_revolve_horizontal).performClick();
        // The vertical flip leaves left and right alone and the second horizontal flip undoes the
        // first, so red is back.
        assertTrue(near(RED, shown(image).getPixel(2, 10), 8));

        // the bar moves one degree per tick, never past its range, and turns the preview
        DegreeSeekBar bar = activity.findViewById(R.id.degree_seek_bar);
        // One tick is 8 dp turned into pixels; e.g. at density 1 it is 8 pixels.
        float tick = 8 * bar.getResources().getDisplayMetrics().density;
        touch(bar, MotionEvent.ACTION_DOWN, 200, 10, 0);
        // A drag of 30 ticks and a pixel to the left reads as +30 degrees, so leftward drags turn
        // positive.
        touch(bar, MotionEvent.ACTION_MOVE, 200 - 30 * tick - 1, 10, 10);
        assertEquals(30f, image.getRotation(), 0f);
        // 400 ticks to the right would be -400, but the bar stops at -360, the end of its range.
        touch(bar, MotionEvent.ACTION_MOVE, 200 + 400 * tick, 10, 20);
        assertEquals(-360f, image.getRotation(), 0f);
        // This moves 90.5 ticks back to the left and the preview reads -270, so moves count from
        // the stopped value, not from where the drag began.
        touch(bar, MotionEvent.ACTION_MOVE, 200 + 309.5f * tick, 10, 30);
        touch(bar, MotionEvent.ACTION_UP, 200 + 309.5f * tick, 10, 40);
        assertEquals(-270f, image.getRotation(), 0f);

        activity.findViewById(R.id.iv_title_right).performClick();
        EditorFlow.confirm();
        Bitmap saved = EditorFlow.decode(EditorFlow.savedPath(activity));
        // -270 turns the 40 x 20 photo upright, its left (red) half at the top
        assertEquals(20, saved.getWidth());
        assertEquals(40, saved.getHeight());
        // Rows 3 and 36 lie near the two ends of the 40-pixel height; tolerance 16 allows for
        // encoding.
        assertTrue(near(RED, saved.getPixel(10, 3), 16));
        assertTrue(near(BLUE, saved.getPixel(10, 36), 16));
    }

    @Test
    public void buttonsWaitForThePhoto() {
        // No file at this path, so the photo never loads.
        RevolveActivity activity = EditorFlow.openEditor(R.id.iv_Rotate, RevolveActivity.class, "/no/such.png");
        activity.findViewById(R.id.iv_revolve_rotate90).performClick();
        // A turn before the photo exists leaves the image empty.
        assertNull(((ImageView) activity.findViewById(R.id.iv_revolve_img)).getDrawable());
    }
}
