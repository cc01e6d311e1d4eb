/*
 * Opens the sticker editor on a grey 40 x 40 photo, taps two cells of the 15-cell grid and checks
 * two stickers are on the sticker view. Saving through the confirm dialog must write a file under
 * a photoworks folder whose size matches the canvas view, not the photo, and whose centre is no
 * longer grey.
 */
package com.ixrotra.camera30.ui.mime.image;

import static com.ixrotra.camera30.ui.mime.image.EditorFlow.idle;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.near;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ning.zuo.shikuan.R;

/** The 15-sticker grid adds the tapped sticker; save captures the canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorStickerTest {
    private static final int GREY = 0xff808080;

    @Test
    public void addsTheTappedStickersAndSavesThem() throws Exception {
        String photo = EditorFlow.photo(40, 40, GREY, GREY);
        StickerActivity activity = EditorFlow.openEditor(R.id.iv_Maps, StickerActivity.class, photo);
        RecyclerView grid = activity.findViewById(R.id.recycler_st);
        StickerView stickers = activity.findViewById(R.id.stickers_layout);
        assertEquals(15, grid.getAdapter().getItemCount());

        // row scrolls each cell into view first; the tap goes to the cell's own view.
        row(grid, 2).performClick();
        row(grid, 7).performClick();
        idle();
        // Each tap adds one sticker, so two taps give two.
        assertEquals(2, stickers.getStickerCount());

        View canvas = activity.findViewById(R.id.fl_canvas);
        activity.findViewById(R.id.iv_title_right).performClick();
        EditorFlow.confirm();
        String path = EditorFlow.savedPath(activity);
        assertTrue(path, path.contains("/photoworks/"));
        Bitmap saved = EditorFlow.decode(path);
        // The saved picture has the canvas view's size, so it is a capture of that view rather
        // than the 40 x 40 photo.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        // the last sticker covers the centre, where the grey photo was
        assertFalse(near(GREY, EditorFlow.center(saved), 12));
    }
}
