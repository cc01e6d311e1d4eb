/*
 * Robolectric tests of the two viewers that a cell of the first tab's grid opens, one for a photo
 * and one for a video. Each test seeds one row, lets openCell click its cell on a fresh home
 * screen, and builds the viewer from the very intent that click started, so the viewer reads the
 * extras that the grid sends. Native graphics mode lets the photo be written as a real JPEG and
 * decoded into the image view.
 */
package com.ixrotra.camera30.ui.mime.camera;

import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixrotra.camera30.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;
import ning.zuo.shikuan.R;

/** Jobs 7 and 8: a photo and a video opened from the first tab's grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaViewersTest {

    /** Home with one row; returns the screen its cell opens. */
    private static Intent openCell(String type, String path) {
        // Creation time 1 and a single row, so the only child at index 0 is this row.
        CameraTabTest.insert(type, path, 1);
        MainActivity main = CameraFlow.home();
        RecyclerView grid = CameraFlow.firstTab(main).requireView().findViewById(R.id.recycler);
        // The grid fills after setup returns, so the test waits for the cell to be laid out before
        // clicking it.
        await("the cell", () -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void photoIsShownUnderTheTitleAndBackCloses() throws Exception {
        // A 40 × 30 red bitmap, compressed to JPEG in the app's files directory, gives the viewer
        // a file it can actually decode.
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "p.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImgShowActivity activity = Robolectric.buildActivity(ImgShowActivity.class, openCell("photo", file.getPath())).setup().get();
        ImageView image = activity.findViewById(R.id.fish_img);
        // The drawable arrives after setup, so the test waits for it instead of checking at once.
        await("the photo", () -> image.getDrawable() != null);
        assertEquals("查看图片", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // The title bar's back button finishes the screen.
        activity.findViewById(R.id.iv_title_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoPlayerIsSetUpReleasedOnPauseAndBackLeavesFullScreenFirst() {
        ActivityController<VideoShowActivity> controller =
                Robolectric.buildActivity(VideoShowActivity.class, openCell("video", "/sdcard/dearxy/v.mp4")).setup();
        VideoShowActivity activity = controller.get();
        JZVideoPlayerStandard player = activity.findViewById(R.id.mJC);
        // The player takes its URL from the intent and stays in the normal state, so nothing
        // starts playing on open.
        assertEquals("/sdcard/dearxy/v.mp4", player.getCurrentUrl());
        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
        // A Glide view-target tag on the thumbnail shows that a poster load was started for it.
        assertNotNull("the poster is loading", player.thumbImageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        // Marking the player as the manager's first floor gives pause something to release; after
        // pause the manager holds none.
        JZVideoPlayerManager.setFirstFloor(player);
        controller.pause();
        assertNull("released on pause", JZVideoPlayerManager.getFirstFloor());

        JZVideoPlayerManager.setFirstFloor(player);
        // In full screen, the first back press leaves full screen and clears the first floor
        // without finishing the screen; only the second press finishes it.
        player.currentScreen = JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNull(JZVideoPlayerManager.getFirstFloor());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
