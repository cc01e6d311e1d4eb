/*
 * Opens the hue editor on a one-colour 20 x 20 photo and checks that its single seek bar keeps a
 * separate value for each of three settings while the preview combines all of them. Each step goes
 * through render, which remembers the shown bitmap, performs a tap or drag, and when a new picture
 * is expected turns the looper until another bitmap object is shown. assertIcon tells which
 * setting is active by comparing drawable states. The test ends by saving through the confirm
 * dialog and comparing the saved file's centre with the preview.
 */
package com.ixrotra.camera30.ui.mime.image;

import static com.ixrotra.camera30.ui.mime.image.EditorFlow.center;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.idleUntil;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.near;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.shown;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.slide;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ning.zuo.shikuan.R;

/** One bar edits brightness, saturation or contrast; each render has all three. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorHueTest {
    /**
     * Its three channels differ, so a grey result can only come from the saturation change.
     */
    private static final int ORANGE = 0xffc86432;

    @Test
    public void barEditsTheChosenSettingAndRendersAllThree() throws Exception {
        String photo = EditorFlow.photo(20, 20, ORANGE, ORANGE);
        ImageHueActivity activity = EditorFlow.openEditor(R.id.iv_Shades, ImageHueActivity.class, photo);
        ImageView image = activity.findViewById(R.id.iv_img_edit);
        ImageView icon = activity.findViewById(R.id.iv_edit_type);
        SeekBar bar = activity.findViewById(R.id.seekbar);
        // The bar starts at 127 before any setting is chosen.
        assertEquals(127, bar.getProgress());

        // saturation: its own icon, the bar at its stored 127; down to 0 makes the photo grey
        render(image, () -> activity.findViewById(R.id.radiobutton_three).performClick(), false);
        // Choosing saturation leaves the bar at 127, so render was not told to wait for a new
        // picture there.
        assertIcon(R.mipmap.vbp_aa_sy_bhd, icon);
        render(image, () -> slide(bar, 0f), true);
        assertEquals(0, bar.getProgress());
        assertTrue(isGrey(center(shown(image))));
        // On a grey pixel all channels are equal, so the low (blue) byte serves as the grey level
        // compared against below.
        int grey = center(shown(image)) & 0xff;

        // brightness: the bar comes back to brightness' 127; raising it keeps the photo grey
        render(image, () -> activity.findViewById(R.id.radiobutton_two).performClick(), true);
        assertIcon(R.mipmap.vbp_aa_sy_ld, icon);
        assertEquals(127, bar.getProgress());
        render(image, () -> slide(bar, 1f), true);
        int light = center(shown(image));
        // Full brightness must raise that level by more than 100 and stay grey, which shows
        // saturation's 0 still applies.
        assertTrue(isGrey(light) && (light & 0xff) > grey + 100);

        // contrast has its own icon and its 127; saturation still holds its 0
        render(image, () -> activity.findViewById(R.id.radiobutton_four).performClick(), true);
        assertIcon(R.mipmap.vbp_aa_sy_dbd, icon);
        assertEquals(127, bar.getProgress());
        render(image, () -> activity.findViewById(R.id.radiobutton_three).performClick(), true);
        assertEquals(0, bar.getProgress());
        // Visiting contrast changed nothing: back on saturation the preview matches the brightened
        // grey within 1 per channel.
        assertTrue(near(light, center(shown(image)), 1));

        activity.findViewById(R.id.iv_title_right).performClick();
        EditorFlow.confirm();
        int saved = center(EditorFlow.decode(EditorFlow.savedPath(activity)));
        // Tolerance 8 allows for the change when the picture is written to the file and decoded
        // again.
        assertTrue(near(saved, center(shown(image)), 8));
    }

    /** Does the action and, when it changes the bar, waits for the new render. */
    private static void render(ImageView image, Runnable action, boolean rerenders) {
        // The wait compares references, so a render that draws into the same bitmap object is not
        // seen and the wait times out after 20 seconds.
        Object before = shown(image);
        action.run();
        if (rerenders) {
            idleUntil("a new render", () -> shown(image) != before);
        }
    }

    private static boolean isGrey(int c) {
        // Multiplying the blue byte by 0x010101 copies it into all three channels, e.g. 0x80 gives
        // 0x808080; near ignores alpha.
        return near(c, (c & 0xff) * 0x010101, 2);
    }

    private static void assertIcon(int resId, ImageView icon) {
        // Idle first so pending binding work has set the icon; two drawables from the same
        // resource share a constant state even though the objects differ.
        EditorFlow.idle();
        assertEquals(ContextCompat.getDrawable(icon.getContext(), resId).getConstantState(),
                icon.getDrawable().getConstantState());
    }
}
