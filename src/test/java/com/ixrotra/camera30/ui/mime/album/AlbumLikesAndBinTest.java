/*
 * Robolectric tests for the third tab's favourites and bin screens and for the like toggle. Images
 * are inserted straight through the app's DatabaseManager. The open screen is then paused and
 * resumed so it reloads, and `until` waits for the grid and the empty-state view to reach the
 * expected state. The like screen's label text, top icon and the stored collected list are checked
 * together after each toggle.
 */
package com.ixrotra.camera30.ui.mime.album;

import static com.ixrotra.camera30.ui.mime.album.ThirdTab.row;
import static com.ixrotra.camera30.ui.mime.album.ThirdTab.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.camera30.dao.DatabaseManager;
import com.ixrotra.camera30.entitys.ImageBean;
import com.ixrotra.camera30.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ning.zuo.shikuan.R;

/** Liking a photo, and the third tab's favourites and bin shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class AlbumLikesAndBinTest {

    private static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Inserts one image row with the given flags and stores the returned id on the bean so it
     * matches the stored row. Its path is "/sdcard/<lei>.jpg".
     */
    private static ImageBean image(String lei, boolean like, boolean recycled) {
        ImageBean bean = new ImageBean();
        bean.setLei(lei);
        bean.setUrl("/sdcard/" + lei + ".jpg");
        bean.setLike(like);
        bean.setRecycled(recycled);
        bean.setId(db().getImageDao().insert(bean));
        return bean;
    }

    /**
     * Compound drawables are ordered left, top, right, bottom, so index 1 is the top icon. The
     * shadow reports the resource it came from.
     */
    private static int topIcon(TextView label) {
        return shadowOf(label.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void favouritesListLikedImagesAndLikeTogglesAndSaves() throws Exception {
        MainActivity main = ThirdTab.open();
        main.findViewById(R.id.iv_Collection).performClick();
        ActivityController<AlbumCollectionActivity> favourites = ThirdTab.follow(main, AlbumCollectionActivity.class);
        View empty = favourites.get().findViewById(R.id.text2);
        // With no rows yet, the empty view (text2) must appear.
        until(() -> empty.getVisibility() == View.VISIBLE);

        image("旅行", false, false);
        image("家庭", true, false);
        // Pausing and resuming makes the screen reload from the database after the inserts.
        favourites.pause().resume();
        RecyclerView grid = favourites.get().findViewById(R.id.xcRec);
        // Only the liked row of the two is listed, and the empty view hides.
        until(() -> grid.getAdapter().getItemCount() == 1 && empty.getVisibility() == View.GONE);

        row(grid, 0).performClick();
        AlbumLikeActivity like = ThirdTab.follow(favourites.get(), AlbumLikeActivity.class).get();
        TextView label = like.findViewById(R.id.tv_like);
        assertEquals("取消喜欢", label.getText().toString());
        // The image is liked, so the label offers to cancel and shows ic_like.
        assertEquals(R.mipmap.ic_like, topIcon(label));

        label.performClick();
        assertEquals("喜欢", label.getText().toString());
        assertEquals(R.mipmap.ic_unlike, topIcon(label));
        // One tap unlikes it in the database as well as on screen.
        assertTrue(db().getImageDao().getCollected().isEmpty());

        label.performClick();
        assertEquals("取消喜欢", label.getText().toString());
        assertEquals("家庭", db().getImageDao().getCollected().get(0).getLei());
        // Toggling only updates the row: both inserted rows are still there.
        assertEquals(2, db().getImageDao().queryAll().size());
    }

    @Test
    public void binListsRecycledImagesOnly() throws Exception {
        MainActivity main = ThirdTab.open();
        main.findViewById(R.id.iv_RecycleBin).performClick();
        ActivityController<RecycleAlbumActivity> bin = ThirdTab.follow(main, RecycleAlbumActivity.class);
        View empty = bin.get().findViewById(R.id.text2);
        until(() -> empty.getVisibility() == View.VISIBLE);

        image("旅行", true, false);
        // One liked but not recycled, one recycled; only the recycled one may appear in the bin.
        image("回收站", false, true);
        bin.pause().resume();
        RecyclerView grid = bin.get().findViewById(R.id.xcRec);
        until(() -> grid.getAdapter().getItemCount() == 1 && empty.getVisibility() == View.GONE);
    }
}
