/*
 * Robolectric test of the drawing board opened from the graffiti tile: a finger stroke across the
 * middle of a blank 400 × 400 white photo must appear in the saved file, and the file must keep
 * the photo's own size. No ids are used to find the board or the save control, so both are found
 * by their place under the content view's first child.
 */
package com.ixrotra.camera30.ui.mime.image;

import static com.ixrotra.camera30.ui.mime.image.EditorFlow.near;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.viterbi.board.ui.BoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ning.zuo.shikuan.R;

/** A finger draws over the photo; save writes the photo with the drawing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorBoardTest {
    private static final int WHITE = 0xffffffff;

    @Test
    public void drawsAcrossThePhotoAndSavesItAtThePhotosSize() throws Exception {
        String photo = EditorFlow.photo(400, 400, WHITE, WHITE);
        BoardActivity activity = EditorFlow.openEditor(R.id.iv_Graffiti, BoardActivity.class, photo);
        ViewGroup root = activity.findViewById(android.R.id.content);
        ViewGroup column = (ViewGroup) root.getChildAt(0);
        View board = column.getChildAt(1);

        // a horizontal stroke through the middle of the photo as shown
        float side = Math.min(board.getWidth(), board.getHeight());
        // The photo is expected as a centred square whose side is the board's shorter side. On a
        // board 1000 wide and 800 high, side is 800, left is 100 and y is 400, so the stroke runs
        // from x 180 to x 820.
        float left = (board.getWidth() - side) / 2f, y = board.getHeight() / 2f;
        touch(board, MotionEvent.ACTION_DOWN, left + side * 0.1f, y, 0);
        touch(board, MotionEvent.ACTION_MOVE, left + side * 0.5f, y, 10);
        touch(board, MotionEvent.ACTION_MOVE, left + side * 0.9f, y, 20);
        touch(board, MotionEvent.ACTION_UP, left + side * 0.9f, y, 30);

        // The save control is the third child of the column's first child, and the test checks its
        // label before clicking it.
        TextView save = (TextView) ((ViewGroup) column.getChildAt(0)).getChildAt(2);
        assertEquals("保存", save.getText().toString());
        save.performClick();
        Bitmap saved = EditorFlow.decode(EditorFlow.savedPath(activity));
        assertEquals(400, saved.getWidth());
        assertEquals(400, saved.getHeight());
        int stroke = saved.getPixel(200, 200);
        // At the photo's centre the saved pixel must have red above 180 and blue below 90; its hex
        // value is the failure message.
        assertTrue(Integer.toHexString(stroke), ((stroke >> 16) & 0xff) > 180 && (stroke & 0xff) < 90);
        // A point above the stroke and one at the left edge stay white within 12.
        assertTrue(near(WHITE, saved.getPixel(200, 40), 12));
        assertTrue(near(WHITE, saved.getPixel(10, 200), 12));
    }
}
