/*
 * Robolectric tests that drive the private album list through the ThirdTab helpers: they enter the
 * password, add, rename and delete albums through dialogs, open an album, and add photos through
 * the picture selector. Albums and images are seeded straight into the DAOs, and each test checks
 * both the screens and the database afterwards. The screens load rows asynchronously, so every
 * check after a change waits with until. pause().resume() makes a screen reload data that was
 * inserted behind its back. An image belongs to an album only because its lei field equals the
 * album name.
 */
package com.ixrotra.camera30.ui.mime.album;

import static com.ixrotra.camera30.ui.mime.album.ThirdTab.click;
import static com.ixrotra.camera30.ui.mime.album.ThirdTab.clickText;
import static com.ixrotra.camera30.ui.mime.album.ThirdTab.dialog;
import static com.ixrotra.camera30.ui.mime.album.ThirdTab.row;
import static com.ixrotra.camera30.ui.mime.album.ThirdTab.type;
import static com.ixrotra.camera30.ui.mime.album.ThirdTab.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.camera30.dao.DatabaseManager;
import com.ixrotra.camera30.entitys.AlbumBean;
import com.ixrotra.camera30.entitys.ImageBean;
import com.ixrotra.camera30.ui.mime.MediaStoreProvider;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import ning.zuo.shikuan.R;

/** The album list (add, rename, delete, open) and adding photos to an album. */
@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {

    /**
     * Every helper and assertion uses the instance getInstance returns for the test application,
     * so rows written here are the ones the screens read.
     */
    private static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Stores the album name in lei, and that field alone ties a photo to an album. Two rows with
     * one name and one with another give the first album a count of 2.
     */
    private static void image(String lei, String url) {
        ImageBean bean = new ImageBean();
        bean.setLei(lei);
        bean.setUrl(url);
        db().getImageDao().insert(bean);
    }

    /**
     * Only the name is set. Later assertions read queryAll() and the list by position, so the
     * order of these calls matters.
     */
    private static void album(String name) {
        AlbumBean bean = new AlbumBean();
        bean.setName(name);
        db().getAlbumDao().insert(bean);
    }

    /**
     * The view under id must be a TextView, or the cast throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The full add path: empty state, blank name refused, a name accepted, the same name refused
     * again, then the count, the cover and opening the album.
     */
    @Test
    public void addAlbumListsItWithCountAndOpensIt() throws Exception {
        ActivityController<PrivateAlbumActivity> controller = ThirdTab.albums();
        PrivateAlbumActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rv_album_items);
        View empty = screen.findViewById(R.id.text2);
        // The empty-state view only shows once the load has finished with no albums, so the list
        // has been read before anything is added.
        until(() -> empty.getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.ic_add).performClick();
        Dialog d = dialog();
        // Confirming with nothing typed must add nothing and only show the prompt toast.
        click(d, R.id.tv_right);
        assertEquals("请输入相册名称", ShadowToast.getTextOfLatestToast());
        type(d, R.id.et_album_content, "旅行");
        click(d, R.id.tv_right);
        // Waits until the new album is listed and the empty-state view is hidden.
        until(() -> list.getAdapter().getItemCount() == 1 && empty.getVisibility() == View.GONE);
        // a second album of that name is refused, as an empty one is
        screen.findViewById(R.id.ic_add).performClick();
        type(dialog(), R.id.et_album_content, "旅行");
        click(dialog(), R.id.tv_right);
        assertEquals("重复名称，请修改", ShadowToast.getTextOfLatestToast());
        // The database still holds one album, so the duplicate was refused before any insert, not
        // only in the list.
        assertEquals(1, db().getAlbumDao().queryAll().size());
        ImageView cover = row(list, 0).findViewById(R.id.xcPhoto);
        // With no photos the cover is the ic_qst mipmap. The shadow records which resource the
        // drawable was built from.
        assertEquals(R.mipmap.ic_qst, shadowOf(cover.getDrawable()).getCreatedFromResId());

        // Two photos for this album and one under another name; the count must come out as 2, not
        // 3.
        image("旅行", "/sdcard/a.jpg");
        image("旅行", "/sdcard/b.jpg");
        image("家庭", "/sdcard/c.jpg");
        // The rows went straight into the database, so pausing and resuming the activity is what
        // makes it reload the list.
        controller.pause().resume();
        until(() -> "2".equals(text(row(list, 0), R.id.xcSize)));
        View first = row(list, 0);
        assertEquals("旅行", text(first, R.id.xcName));
        // The album list is a two-column grid.
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) list.getLayoutManager()).getSpanCount());

        first.performClick();
        // follow() builds the album screen from the intent the row click sent, so the extra
        // checked next is exactly what the list passed.
        ActivityController<NewXCActivity> album = ThirdTab.follow(screen, NewXCActivity.class);
        // The "wjj" extra carries the album name, which the album screen also shows as its title.
        assertEquals("旅行", album.getIntent().getStringExtra("wjj"));
        assertEquals("旅行", ((TextView) album.get().findViewById(R.id.tv_title)).getText().toString());
        // only its own two photos, not the other album's
        RecyclerView grid = album.get().findViewById(R.id.xcRec);
        // If the filter were wrong, the count would not reach 2 and until would fail after its 500
        // tries.
        until(() -> grid.getAdapter().getItemCount() == 2);
    }

    /**
     * Opens a row's overflow menu, runs the main looper so the bottom list shows, then clicks each
     * TextView in the dialog tree whose text equals choice.
     */
    private static void more(RecyclerView list, int position, String choice) {
        row(list, position).findViewById(R.id.ic_more).performClick();
        ThirdTab.idle();
        clickText(dialog().getWindow().getDecorView(), choice);
    }

    /**
     * Renaming the first album to the second one's name is refused. A free name is accepted and
     * must carry over to that album's images only.
     */
    @Test
    public void renameMovesImagesAndRefusesANameInUse() throws Exception {
        album("旅行");
        album("家庭");
        image("旅行", "/sdcard/a.jpg");
        image("家庭", "/sdcard/c.jpg");
        RecyclerView list = ThirdTab.albums().get().findViewById(R.id.rv_album_items);
        until(() -> list.getAdapter().getItemCount() == 2);

        more(list, 0, "重命名");
        Dialog d = dialog();
        // The rename dialog opens filled with the current name.
        assertEquals("旅行", ((TextView) d.findViewById(R.id.et_album_content)).getText().toString());
        type(d, R.id.et_album_content, "家庭");
        click(d, R.id.tv_right);
        // The same dialog is typed into again, so it must stay open after the refusal.
        assertEquals("重复名称，请修改", ShadowToast.getTextOfLatestToast());
        type(d, R.id.et_album_content, "海边");
        click(d, R.id.tv_right);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The list refreshes asynchronously, so this waits for the new name before reading the
        // database.
        until(() -> "海边".equals(text(row(list, 0), R.id.xcName)));
        assertEquals("海边", db().getAlbumDao().queryAll().get(0).getName());
        List<ImageBean> images = db().getImageDao().queryAll();
        // Only the renamed album's image takes the new lei; the other album's image keeps its own.
        assertEquals("海边", images.get(0).getLei());
        assertEquals("家庭", images.get(1).getLei());
    }

    /**
     * Cancelling the confirmation keeps everything. Confirming removes the first album and keeps
     * its images, moved to the bin label and flagged recycled.
     */
    @Test
    public void deleteAsksThenMovesImagesToTheBin() throws Exception {
        album("旅行");
        album("家庭");
        image("旅行", "/sdcard/a.jpg");
        image("家庭", "/sdcard/c.jpg");
        RecyclerView list = ThirdTab.albums().get().findViewById(R.id.rv_album_items);
        until(() -> list.getAdapter().getItemCount() == 2);

        more(list, 0, "删除");
        AlertDialog ask = (AlertDialog) dialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ThirdTab.idle();
        // Both albums are still stored after the negative button.
        assertEquals(2, db().getAlbumDao().queryAll().size());

        // The menu is opened again because the answered AlertDialog has been dismissed.
        more(list, 0, "删除");
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ThirdTab.idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("家庭", db().getAlbumDao().queryAll().get(0).getName());
        List<ImageBean> images = db().getImageDao().queryAll();
        // The deleted album's image is kept, not removed. Its lei becomes the bin label and its
        // recycled flag is set, while the other album's image is untouched.
        assertEquals("回收站", images.get(0).getLei());
        assertTrue(images.get(0).isRecycled());
        assertEquals(false, images.get(1).isRecycled());
    }

    /**
     * The order matters: the picker rows, the saved rows and the first grid row are all compared
     * against this order.
     */
    private static final File[] PHOTOS = {
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "beach.jpg"),
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "hill.jpg")};

    @Test
    public void addPhotosThroughThePickerAndOpenOne() throws Exception {
        album("旅行");
        PrivateAlbumActivity screen = ThirdTab.albums().get();
        RecyclerView albums = screen.findViewById(R.id.rv_album_items);
        until(() -> albums.getAdapter().getItemCount() == 1);
        row(albums, 0).performClick();
        ActivityController<NewXCActivity> controller = ThirdTab.follow(screen, NewXCActivity.class);
        NewXCActivity album = controller.get();
        RecyclerView grid = album.findViewById(R.id.xcRec);
        // A new album has no photos, so its empty-state view shows once loading completes.
        until(() -> album.findViewById(R.id.text2).getVisibility() == View.VISIBLE);
        // The album's photo grid uses four columns.
        assertEquals(4, ((androidx.recyclerview.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        for (File photo : PHOTOS) {
            // Creates the Pictures directory in the test filesystem before writing into it.
            photo.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Each file holds a real encoded 8 by 8 JPEG, so anything that decodes it gets an
                // image.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The paths are set before the provider is registered under MediaStore.AUTHORITY, so
        // resolver queries for media go to this provider.
        MediaStoreProvider.paths = new String[]{PHOTOS[0].getAbsolutePath(), PHOTOS[1].getAbsolutePath()};
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Granted through the shadow application, so a permission check inside the picker finds it
        // held.
        shadowOf(album.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        album.findViewById(R.id.ic_add).performClick();
        ThirdTab.idle();
        PictureSelectorSupporterActivity picker =
                ThirdTab.follow(album, PictureSelectorSupporterActivity.class).get();
        RecyclerView gallery = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // Waits until both seeded files appear in the picker.
        until(() -> gallery.getAdapter().getItemCount() == 2);
        row(gallery, 0).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        row(gallery, 1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        // Confirming the selection hands both picks back to the album screen, which stores one
        // image row per file.
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        ThirdTab.idle();

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<ImageBean> added = db().getImageDao().queryAll();
        assertEquals(2, added.size());
        // The rows come back in selection order, with the album name as lei and each file's
        // absolute path as url.
        for (int i = 0; i < 2; i++) {
            assertEquals("旅行", added.get(i).getLei());
            assertEquals(PHOTOS[i].getAbsolutePath(), added.get(i).getUrl());
        }

        // The new rows need a reload before the grid shows them.
        controller.pause().resume();
        until(() -> grid.getAdapter().getItemCount() == 2);
        row(grid, 0).performClick();
        ActivityController<AlbumLikeActivity> like = ThirdTab.follow(album, AlbumLikeActivity.class);
        // The tapped photo travels as a parcelable ImageBean under "data". The wait on iv_like
        // shows the viewer loaded it.
        ImageBean shown = like.getIntent().getParcelableExtra("data");
        assertEquals(PHOTOS[0].getAbsolutePath(), shown.getUrl());
        ImageView image = like.get().findViewById(R.id.iv_like);
        until(() -> image.getDrawable() != null);
    }
}
