package com.ixrotra.camera30.ui.mime.image;

import static com.ixrotra.camera30.ui.mime.image.EditorFlow.idle;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.idleUntil;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.near;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.row;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.shown;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;


import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ning.zuo.shikuan.R;

/** A coloured text sticker, edited after a double tap, deleted, saved without handles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTextTest {
    private static final int GREEN = 0xff33aa33;
    private static final int PURPLE = -9849396; // the fourth swatch

    @Test
    public void addsEditsDeletesAndSavesATextSticker() throws Exception {
        String photo = EditorFlow.photo(80, 40, GREEN, GREEN);
        ImageAddTextActivity activity = EditorFlow.openEditor(R.id.iv_Text, ImageAddTextActivity.class, photo);
        ImageView image = activity.findViewById(R.id.iv_img);
        idleUntil("the photo", () -> shown(image) != null);
        StickerView stickers = activity.findViewById(R.id.stickers_layout);
        EditText input = activity.findViewById(R.id.et_content);

        activity.findViewById(R.id.iv_add).performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stickers.getStickerCount());

        // added, loaded by two taps within 200 ms, then removed by the delete handle (top-left
        // corner): the box is cleared with it
        TextSticker first = addAndLoad(activity, stickers, input, "Hi", 0);
        float[] corners = first.getMappedPoints();
        tap(stickers, new float[]{corners[0], corners[1]}, 1000);
        assertEquals(0, stickers.getStickerCount());
        assertEquals("", input.getText().toString());

        // typing and a colour change the loaded sticker
        TextSticker sticker = addAndLoad(activity, stickers, input, "Hi", 2000);
        input.setText("Hello");
        assertEquals("Hello", sticker.getText());
        row(activity.findViewById(R.id.rv_color), 3).performClick();
        idle();
        // adding the box's text as a new sticker lets the loaded one go: it keeps its text
        activity.findViewById(R.id.iv_add).performClick();
        idle();
        input.setText("Bye");
        assertEquals("Hello", sticker.getText());
        float[] box = sticker.getMappedPoints();
        activity.findViewById(R.id.iv_title_right).performClick();
        EditorFlow.confirm();
        String path = EditorFlow.savedPath(activity);
        assertTrue(path, path.contains("/dearxy/"));
        Bitmap canvas = EditorFlow.decode(path);
        // the chosen colour is the text's; no handle at the sticker's corner, the photo shows
        int purple = 0;
        for (int x = (int) box[0]; x < (int) box[6]; x++) {
            for (int y = (int) box[1]; y < (int) box[7]; y++) {
                purple += near(PURPLE, canvas.getPixel(x, y), 40) ? 1 : 0;
            }
        }
        assertTrue("text pixels: " + purple, purple > 20);
        assertTrue(Integer.toHexString(canvas.getPixel((int) box[0] + 1, (int) box[1] + 1)),
                near(GREEN, canvas.getPixel((int) box[0] + 1, (int) box[1] + 1), 24));
    }

    /** Adds the text (placed at the centre), double taps it there and returns the one loaded. */
    private static TextSticker addAndLoad(ImageAddTextActivity activity, StickerView stickers, EditText input, String text, long time) {
        input.setText(text);
        activity.findViewById(R.id.iv_add).performClick();
        idle();
        assertEquals(1, stickers.getStickerCount());
        assertEquals("", input.getText().toString());
        float[] c = {stickers.getWidth() / 2f, stickers.getHeight() / 2f};
        tap(stickers, c, time);
        tap(stickers, c, time + 150);
        assertEquals(text, input.getText().toString());
        TextSticker sticker = ReflectionHelpers.getField(activity, "tempTextSticker");
        assertEquals(text, sticker.getText());
        return sticker;
    }

    private static void tap(StickerView view, float[] at, long time) {
        touch(view, MotionEvent.ACTION_DOWN, at[0], at[1], time);
        touch(view, MotionEvent.ACTION_UP, at[0], at[1], time + 20);
        idle();
    }
}
