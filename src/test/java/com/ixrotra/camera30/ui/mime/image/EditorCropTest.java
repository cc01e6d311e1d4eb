/*
 * Robolectric tests of the crop editor opened from the cropping tile. The first test checks that
 * the crop box starts as the whole photo as fitted in the view, that the 1:1 ratio centres the
 * largest square, that a drag is clamped to the photo's edges, and that saving writes the boxed
 * pixels at the photo's own scale. The second test checks that, with a photo that cannot be read,
 * confirming the save starts nothing: the save question stays the latest dialog and the screen
 * stays open.
 */
package com.ixrotra.camera30.ui.mime.image;

import static com.ixrotra.camera30.ui.mime.image.EditorFlow.idle;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.near;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrodex.sticker.mime.image.SCroppingActivity;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ning.zuo.shikuan.R;

/** A ratio resets the box inside the fitted photo, the box drags, save crops pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorCropTest {
    /**
     * The test expects RED in the left half and BLUE in the right half of the 200 × 100 photo.
     */
    private static final int RED = 0xffdc1e1e;
    private static final int BLUE = 0xff1e1edc;

    @Test
    public void ratioBoxDragsWithinThePhotoAndSaveCropsItsPixels() throws Exception {
        String photo = EditorFlow.photo(200, 100, RED, BLUE);
        SCroppingActivity activity = EditorFlow.openEditor(R.id.iv_Cropping, SCroppingActivity.class, photo);
        ImageViewTouch image = activity.findViewById(R.id.main_image);
        CropImageView crop = activity.findViewById(R.id.crop_panel);
        ViewGroup ratios = activity.findViewById(R.id.ratio_list_group);
        // This is the photo's rectangle in view coordinates, and the box is measured against it
        // throughout.
        RectF shown = image.getBitmapRect();
        // There are six ratio choices; the first is selected at the start, and the box covers the
        // whole shown photo.
        assertEquals(6, ratios.getChildCount());
        assertTrue(ratios.getChildAt(0).isSelected());
        assertEquals(shown, crop.getCropRect());

        // 1:1 gives the largest centred square
        TextView square = (TextView) ratios.getChildAt(1);
        assertEquals("1:1", square.getText().toString());
        square.performClick();
        assertTrue(square.isSelected());
        assertFalse(ratios.getChildAt(0).isSelected());
        RectF box = crop.getCropRect();
        // For a photo twice as wide as it is high, the largest square is as tall as the shown
        // photo and centred horizontally; half a pixel is allowed for float rounding.
        assertEquals(shown.height(), box.width(), 0.5f);
        assertEquals(shown.height(), box.height(), 0.5f);
        assertEquals(shown.centerX(), box.centerX(), 0.5f);

        // dragged far right it stops at the photo's right edge
        touch(crop, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY(), 0);
        // A drag of 5000 to the right and 5000 up overshoots any screen, so the box must stop at
        // the photo's right and top edges.
        touch(crop, MotionEvent.ACTION_MOVE, box.centerX() + 5000, box.centerY() - 5000, 10);
        touch(crop, MotionEvent.ACTION_UP, box.centerX() + 5000, box.centerY() - 5000, 20);
        box = crop.getCropRect();
        assertEquals(shown.right, box.right, 0.5f);
        assertEquals(shown.top, box.top, 0.5f);

        // Save shows a dialog first; idle lets it appear before confirm acts on it.
        activity.findViewById(R.id.tv_save).performClick();
        idle();
        EditorFlow.confirm();
        Bitmap saved = EditorFlow.decode(EditorFlow.savedPath(activity));
        // the right square of the 200 x 100 photo, in its own pixels: all blue
        assertEquals(100, saved.getWidth(), 1);
        assertEquals(100, saved.getHeight(), 1);
        // Pixels near both side edges, at x 3 and x 96, are blue, so none of the red half leaked
        // into the crop.
        assertTrue(near(BLUE, saved.getPixel(3, 50), 12));
        assertTrue(near(BLUE, saved.getPixel(96, 50), 12));
    }

    @Test
    public void aPhotoThatCannotBeReadSavesNothing() {
        SCroppingActivity activity = EditorFlow.openEditor(R.id.iv_Cropping, SCroppingActivity.class, "/no/such.png");
        activity.findViewById(R.id.tv_save).performClick();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        EditorFlow.confirm();
        // no crop task (and so no loading dialog) starts: it would throw on its thread
        assertSame(ask, ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
