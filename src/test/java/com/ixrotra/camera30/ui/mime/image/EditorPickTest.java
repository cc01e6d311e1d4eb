/*
 * Two tests of the second tab's tile flow. The first fills a content provider with two paths, runs
 * the picker activity on the tile's intent, checks the one-photo limit, the strip's delete and the
 * confirm result, then hands that result back to the home screen and checks the filter editor's
 * intent and the debug log of the path the editor returns. The second runs all eight tiles through
 * tapTile and pick, checking each editor class and the extra key that carries the path, and then
 * that an empty pick and a cancelled picker start nothing.
 */
package com.ixrotra.camera30.ui.mime.image;

import static com.ixrotra.camera30.ui.mime.image.EditorFlow.idle;
import static com.ixrotra.camera30.ui.mime.image.EditorFlow.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.camera30.ui.mime.MediaStoreProvider;
import com.solrodex.sticker.mime.image.SCroppingActivity;
import com.solrodex.sticker.mime.image.SImageListActivity;
import com.viterbi.board.ui.BoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import ning.zuo.shikuan.R;

/** Pick a photo from the second tab, open its editor, log the editor's result. */
@RunWith(RobolectricTestRunner.class)
public class EditorPickTest {

    @Test
    public void picksOnePhotoOpensTheFilterAndLogsItsResult() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // The paths are set before the provider is created under the MediaStore authority; row 1
        // of the grid later yields the second one, a.jpg.
        MediaStoreProvider.paths = new String[]{"/sdcard/DCIM/b.jpg", "/sdcard/DCIM/a.jpg"};
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
        // Cleared so the log search at the end sees only this flow's lines.
        ShadowLog.clear();

        EditorFlow flow = EditorFlow.home();
        Intent pickerIntent = flow.tapTile(R.id.iv_Filters);
        SImageListActivity picker = Robolectric.buildActivity(SImageListActivity.class, pickerIntent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rv_images);
        RecyclerView strip = picker.findViewById(R.id.rv_selected);
        // One grid row per provided path.
        assertEquals(2, grid.getAdapter().getItemCount());
        picker.findViewById(R.id.tv_confirm).performClick(); // nothing chosen: stays open
        assertFalse(picker.isFinishing());

        row(grid, 0).findViewById(R.id.iv_image).performClick();
        // tapTile asserted the picker asks for at most one, so this second tap adds nothing to the
        // strip.
        row(grid, 1).findViewById(R.id.iv_image).performClick(); // over "max": ignored
        idle();
        assertEquals(1, strip.getAdapter().getItemCount());
        // the delete in the strip takes it out, and the grid's mark goes with it
        row(strip, 0).findViewById(R.id.iv_delete).performClick();
        idle();
        assertEquals(0, strip.getAdapter().getItemCount());
        // Row 0's mark goes back to the image it has when not chosen; row 1 below shows the chosen
        // one.
        assertSameImage(R.mipmap.aa_tpbj_xztp_wxz, row(grid, 0).findViewById(R.id.iv_se));

        // With the strip empty again, the limit lets row 1 in.
        row(grid, 1).findViewById(R.id.iv_image).performClick();
        idle();
        assertSameImage(R.mipmap.aa_tpbj_xztp_xz, row(grid, 1).findViewById(R.id.iv_se));
        picker.findViewById(R.id.tv_confirm).performClick();
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        // The result holds only the chosen path, under "image", the key EditorFlow.pick also uses.
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg"), picked.getStringArrayListExtra("image"));

        // The picker was built on its own, so its result is passed to the home screen by hand.
        shadowOf(flow.main).receiveResult(pickerIntent, Activity.RESULT_OK, picked);
        idle();
        Intent editor = shadowOf(flow.main).getNextStartedActivityForResult().intent;
        assertEquals(PictureFilterActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/a.jpg", editor.getStringExtra("path"));

        // The editor's answer carries a saved path under "image"; the file need not exist, since
        // only the log is checked.
        shadowOf(flow.main).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("image", "/saved/x.jpg"));
        idle();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // With |= one matching DEBUG line anywhere in the log is enough.
            logged |= item.type == Log.DEBUG && item.msg.contains("/saved/x.jpg");
        }
        assertTrue("the result path is logged", logged);
    }

    @Test
    public void eachTileOpensItsEditorWithItsExtraKey() {
        // Each row: tile id, the editor class it must start, and the extra key that editor reads
        // the path from; the keys differ between editors.
        Object[][] tiles = {
                {R.id.iv_Filters, PictureFilterActivity.class, "path"},
                {R.id.iv_BeautifyYourFace, ImageBeautyActivity.class, "INTENT_KEY_IMG_PATH"},
                {R.id.iv_Cropping, SCroppingActivity.class, "path"},
                {R.id.iv_Shades, ImageHueActivity.class, "INTENT_KEY_IMG_PATH"},
                {R.id.iv_Graffiti, BoardActivity.class, "extra_image_path"},
                {R.id.iv_Text, ImageAddTextActivity.class, "INTENT_KEY_IMG_PATH"},
                {R.id.iv_Maps, StickerActivity.class, "path"},
                {R.id.iv_Rotate, RevolveActivity.class, "path"},
        };
        EditorFlow flow = EditorFlow.home();
        for (Object[] tile : tiles) {
            flow.tapTile((Integer) tile[0]);
            // Two paths are answered though the picker asked for one; only the first reaches the
            // editor.
            Intent editor = flow.pick("/p.png", "/q.png");
            assertEquals(((Class<?>) tile[1]).getName(), editor.getComponent().getClassName());
            assertEquals("/p.png", editor.getStringExtra((String) tile[2]));
        }
        // an empty pick and a cancelled picker open nothing
        flow.tapTile(R.id.iv_Text);
        // No paths means an empty list, and pick returns null because no editor was started.
        assertNull(flow.pick());
        shadowOf(flow.main).receiveResult(flow.pickerIntent, Activity.RESULT_CANCELED, null);
        idle();
        // A cancel with null data must leave nothing queued to start.
        assertNull(shadowOf(flow.main).getNextStartedActivityForResult());
    }

    private static void assertSameImage(int resId, ImageView view) {
        assertNotNull(view.getDrawable());
        assertEquals(ContextCompat.getDrawable(view.getContext(), resId).getConstantState(),
                view.getDrawable().getConstantState());
    }
}
