/*
 * Robolectric test of the beauty editor opened from its home tile: a smoothing bar and a whitening
 * bar each re-render the shown bitmap when released, and putting both back to 0 shows the very
 * bitmap that was first loaded. Bitmaps are tracked by identity, so each wait ends once the image
 * view holds a new object; the test then compares the red channels of chosen pixels against the
 * unedited photo, and finally checks that saving writes that unedited photo.
 */
package com.ixrotra.camera30.ui.mime.image;

import static com.ixrotra.camera30.ui.mime.image.EditorFlow.idleUntil;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.shown;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.slide;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ning.zuo.shikuan.R;

/** Smooth and whiten run on release from the original; both at 0 is the original. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorBeautyTest {
    /**
     * The red channels are 0x50 (80) and 0x8c (140); the test expects DARK in the left half of the
     * 40-pixel-wide photo and LIGHT in the right, with the split between x 19 and x 20.
     */
    private static final int DARK = 0xff503c32;
    private static final int LIGHT = 0xff8c7864;

    @Test
    public void smoothsAndWhitensOnReleaseAndSavesWhatIsShown() throws Exception {
        String photo = EditorFlow.photo(40, 40, DARK, LIGHT);
        ImageBeautyActivity activity = EditorFlow.openEditor(R.id.iv_BeautifyYourFace, ImageBeautyActivity.class, photo);
        ImageView image = activity.findViewById(R.id.iv_img_edit);
        Bitmap original = shown(image);
        SeekBar smooth = activity.findViewById(R.id.mSmoothValueBar);
        SeekBar white = activity.findViewById(R.id.mWhiteValueBar);

        slide(smooth, 1f);
        idleUntil("the smoothed photo", () -> shown(image) != original);
        Bitmap smoothed = shown(image);
        // the halves' edge blurs: the dark pixel next to it lightens, the light one darkens
        assertTrue(red(smoothed.getPixel(19, 20)) > red(original.getPixel(19, 20)));
        assertTrue(red(smoothed.getPixel(20, 20)) < red(original.getPixel(20, 20)));

        slide(white, 1f);
        idleUntil("the whitened photo", () -> shown(image) != smoothed);
        Bitmap both = shown(image);
        // Whitening on top of smoothing raises the red of a dark pixel by more than 20.
        assertTrue(red(both.getPixel(2, 2)) > red(original.getPixel(2, 2)) + 20);

        // both back to 0: the original shows, and the original is what gets saved
        slide(smooth, 0f);
        idleUntil("the smoothing off", () -> shown(image) != both);
        slide(white, 0f);
        // There is no wait here: with both bars at 0 the first bitmap must already be shown, and
        // this is checked by identity.
        assertSame(original, shown(image));

        activity.findViewById(R.id.iv_title_right).performClick();
        EditorFlow.confirm();
        Bitmap saved = EditorFlow.decode(EditorFlow.savedPath(activity));
        // JPEG saving shifts colours a little, so each saved pixel may be up to 8 off in red.
        assertTrue(Math.abs(red(saved.getPixel(2, 2)) - red(DARK)) <= 8);
        assertTrue(Math.abs(red(saved.getPixel(37, 2)) - red(LIGHT)) <= 8);
    }

    /**
     * Takes the red channel of an ARGB int: for 0xff503c32 this gives 0x50, which is 80.
     */
    private static int red(int c) {
        return (c >> 16) & 0xff;
    }
}
