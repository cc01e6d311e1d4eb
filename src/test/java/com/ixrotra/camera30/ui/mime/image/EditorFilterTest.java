/*
 * Robolectric tests of the filter editor opened from the filters tile. The screen first shows a
 * compressed copy of the photo and a strip with one thumbnail per entry of the filters string
 * array. Clicking a thumbnail renders that filter into the image view, and saving writes what the
 * view shows to a path containing "/photoworks/". The second test gives a path that cannot be read
 * and expects the loading dialog to close with nothing shown.
 */
package com.ixrotra.camera30.ui.mime.image;

import static com.ixrotra.camera30.ui.mime.image.EditorFlow.center;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.idleUntil;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.near;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.row;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.camera30.ui.mime.adapter.FilterAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ning.zuo.shikuan.R;

/** Filters on a compressed copy, one thumbnail per name, always from the original. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorFilterTest {
    /**
     * A single colour fills the whole photo, so the centre pixel stands for every pixel.
     */
    private static final int ORANGE = 0xffc86432;

    @Test
    public void filtersFromTheOriginalAndSavesTheCanvas() throws Exception {
        String photo = EditorFlow.photo(60, 40, ORANGE, ORANGE);
        PictureFilterActivity activity = EditorFlow.openEditor(R.id.iv_Filters, PictureFilterActivity.class, photo);
        ImageView image = activity.findViewById(R.id.iv_img);
        idleUntil("the compressed photo", () -> shown(image) != null);
        // The compressed copy stays within 12 of the source colour.
        assertTrue(near(ORANGE, center(shown(image)), 12));

        RecyclerView strip = activity.findViewById(R.id.rv);
        String[] names = activity.getResources().getStringArray(R.array.filters);
        // The thumbnails are ready once the adapter holds as many items as there are filter names.
        idleUntil("the thumbnails", () -> strip.getAdapter().getItemCount() == names.length);

        // 1 is black and white
        row(strip, 1).performClick();
        idleUntil("the grey photo", () -> isGrey(center(shown(image))));
        assertEquals(1, ((FilterAdapter) strip.getAdapter()).getSelectedIndex());

        // 5 is the negative: twice in a row is still the negative, never the original again;
        // the grey photo stays drawable while the negative is worked out
        int negative = 0xff000000 | (~ORANGE & 0xffffff);
        Bitmap grey = shown(image);
        row(strip, 5).performClick();
        // The sleep lets the negative be worked out while the grey bitmap is still shown, and that
        // bitmap must not have been recycled in the meantime.
        Thread.sleep(300);
        assertFalse(grey.isRecycled());
        idleUntil("the negative", () -> near(negative, center(shown(image)), 16));
        Bitmap first = shown(image);
        row(strip, 5).performClick();
        // Clicking the same filter again gives a new bitmap, found by identity, and it is still
        // the negative rather than the photo switched back.
        idleUntil("a new render", () -> shown(image) != first);
        assertTrue(near(negative, center(shown(image)), 16));

        activity.findViewById(R.id.iv_title_right).performClick();
        EditorFlow.confirm();
        String path = EditorFlow.savedPath(activity);
        assertTrue(path, path.contains("/photoworks/"));
        Bitmap saved = EditorFlow.decode(path);
        // The saved file has the image view's width, which ties it to what is laid out on screen.
        assertEquals(image.getWidth(), saved.getWidth());
        assertTrue(near(negative, center(saved), 20));
    }

    @Test
    public void aPhotoThatCannotBeReadShowsNothingAndEndsTheLoading() {
        PictureFilterActivity activity = EditorFlow.openEditor(R.id.iv_Filters, PictureFilterActivity.class, "/no/such.png");
        // A loading dialog shows while the photo is being read.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull("the loading dialog showed", loading);
        idleUntil("the loading to end", () -> !loading.isShowing());
        // After a failed read the image view is left with no drawable.
        assertNull(((ImageView) activity.findViewById(R.id.iv_img)).getDrawable());
    }

    /**
     * A colour counts as grey when its channels are within 2 of each other and its red lies
     * strictly between 60 and 200; this rules out black, white and the orange source, whose red is
     * 200 and green 100.
     */
    private static boolean isGrey(int c) {
        int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
        return Math.abs(r - g) <= 2 && Math.abs(g - b) <= 2 && r > 60 && r < 200;
    }
}
