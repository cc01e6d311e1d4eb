/*
 * Robolectric tests of the home screen's first tab: its four tool tiles, the camera permission
 * those tools wait for, and the grid of captured media that it reads from the camera table. Each
 * test builds MainActivity through CameraFlow, taps views in the tab's resumed fragment and reads
 * the next started intent from the activity's shadow; each such read takes that intent off the
 * queue, so later reads see only what was started after it. Rows are written straight into the
 * database with insert, and the grid shows them after the activity goes through pause and resume.
 */
package com.ixrotra.camera30.ui.mime.camera;

import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.await;
import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.firstTab;
import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.home;
import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixrotra.camera30.dao.DatabaseManager;
import com.ixrotra.camera30.entitys.CameraEntity;
import com.ixrotra.camera30.ui.mime.main.MainActivity;
import com.ixrotra.camera30.ui.mime.tools.MagnifierActivity;
import com.ixrotra.camera30.ui.mime.tools.MirrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ning.zuo.shikuan.R;

/** Jobs 1 and 2: the first tab's tools and its grid of captured media. */
@RunWith(RobolectricTestRunner.class)
public class CameraTabTest {

    /**
     * Writes one row to the camera table through the same DAO that the tab reads, so a test can
     * seed the grid without taking a photo; MediaViewersTest calls it too.
     */
    static void insert(String type, String path, long time) {
        CameraEntity row = new CameraEntity();
        row.setType(type);
        row.setPath(path);
        // The name is the path's last segment, so "/sdcard/dearxy/a.jpg" gets "a.jpg"; a path with
        // no slash keeps its whole text, because lastIndexOf gives -1 and substring then starts at
        // 0.
        row.setName(path.substring(path.lastIndexOf('/') + 1));
        row.setCreateTime(time);
        DatabaseManager.getInstance(ApplicationProvider.getApplicationContext()).getCameraDao().insert(row);
    }

    @Test
    public void toolTilesOpenTheirScreensWithCameraPermission() {
        // The permission is held before the activity starts, so each tap starts its screen
        // directly rather than a permission request.
        CameraFlow.grant(Manifest.permission.CAMERA);
        MainActivity main = home();
        // Tiles and screens are parallel arrays, where index i of one pairs with index i of the
        // other; the watermark and filter tiles both lead to CameraActivity.
        int[] tiles = {R.id.iv_Watermark, R.id.iv_FilterCamera, R.id.iv_Mirror, R.id.iv_MagnifyingGlass};
        Class<?>[] screens = {CameraActivity.class, CameraActivity.class, MirrorActivity.class, MagnifierActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // If a tile started nothing, tap would return null and this line would throw instead
            // of failing an assertion.
            assertEquals(screens[i].getName(), tap(main, tiles[i]).getComponent().getClassName());
        }
    }

    @Test
    public void toolWaitsForTheCameraPermission() {
        // No permission is granted here, so the first tap on the mirror tile yields a permission
        // request intent instead of the mirror screen.
        MainActivity main = home();
        Intent request = tap(main, R.id.iv_Mirror);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertEquals(Manifest.permission.CAMERA, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // After a denial the tab must start nothing, so the next started intent is null.
        CameraFlow.answer(main, request, false);
        assertNull(shadowOf(main).getNextStartedActivity());

        // A second tap asks again; once it is granted, the tab goes on to start MirrorActivity
        // when the result arrives.
        CameraFlow.answer(main, tap(main, R.id.iv_Mirror), true);
        assertEquals(MirrorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridListsRowsRefreshesOnResumeAndOpensThem() {
        // The controller is kept, unlike with home(), so that the test can pause and resume the
        // activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View nothing = firstTab(main).requireView().findViewById(R.id.iv_nothing);
        // With an empty table the placeholder image is visible and has a drawable set.
        assertEquals(View.VISIBLE, nothing.getVisibility());
        assertNotNull("the placeholder shows", ((ImageView) nothing).getDrawable());

        // Times 1 and 2 give the video the later creation time, which is why it is expected first
        // in the grid.
        insert("photo", "/sdcard/dearxy/a.jpg", 1);
        insert("video", "/sdcard/dearxy/b.mp4", 2);
        // The rows were inserted after the tab first loaded, so they appear only once pause and
        // resume make the tab query again.
        controller.pause().resume();
        RecyclerView grid = firstTab(main).requireView().findViewById(R.id.recycler);
        // The adapter count can reach 2 before the rows are laid out as children, and the clicks
        // below need the children, so the wait covers both.
        await("two cells", () -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        assertEquals(View.GONE, nothing.getVisibility());
        // The grid lays its cells out in three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Newest first: the video, then the photo.
        grid.getChildAt(0).performClick();
        // A video cell sends its path under "video_url" to VideoShowActivity, while a photo cell
        // sends its path under "data" to ImgShowActivity; the two screens read different extra
        // keys.
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("/sdcard/dearxy/b.mp4", video.getStringExtra("video_url"));
        grid.getChildAt(1).performClick();
        Intent photo = shadowOf(main).getNextStartedActivity();
        assertEquals(ImgShowActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("/sdcard/dearxy/a.jpg", photo.getStringExtra("data"));
    }
}
