/*
 * Robolectric tests of library helpers at the points where they choose a branch. PermissionUtils
 * either answers at once or asks the system, and reports each result as a boolean to a callback.
 * ImageSaveUtil either writes a JPEG and returns its path or returns null. BaseRecylerAdapter's
 * addAllAndClear must cope with being handed its own list or with having started from none. Each
 * test builds a plain AppCompatActivity or an anonymous adapter, so no app screen is involved.
 */
package com.ixrotra.camera30.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The maker's base code where it makes decisions: permissions, saving, the adapter's list. */
@RunWith(RobolectricTestRunner.class)
public class BaseCodeTest {

    @Test
    public void permissionsAnsweredAtOnceWhenHeldOrNotApplicableElseAskedOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each call of the callback appends one boolean, so the list shows how many answers
        // arrived and what they were.
        List<Boolean> answers = new ArrayList<>();
        // Storage permissions do not apply on this SDK (35): granted at once, nothing asked.
        PermissionUtils.requestPermissions(activity, true, true, "", "", true, "", answers::add,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Exactly one answer, true, given during the call itself.
        assertEquals(Arrays.asList(true), answers);
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // The system request still lists WRITE_EXTERNAL_STORAGE next to CAMERA, as the array
        // asserted below shows.
        PermissionUtils.requestPermissions(activity, true, true, "", "", true, "", answers::add,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppLaunch.idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppLaunch.idle();
        assertEquals("camera refused", Arrays.asList(true, false), answers);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With CAMERA already granted, true is appended during the call, before any looper idle.
        PermissionUtils.requestPermissions(activity, true, true, "", "", true, "", answers::add, Manifest.permission.CAMERA);
        assertEquals(Arrays.asList(true, false, true), answers);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveBitmapWritesAJpegOrReturnsNull() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bitmap red = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        String path = ImageSaveUtil.saveBitmap(activity, red, "photoworks", "a.jpg", true);
        // The returned path ends in the folder name then the file name.
        assertTrue(path.endsWith("photoworks" + File.separator + "a.jpg"));
        Bitmap back = BitmapFactory.decodeFile(path);
        assertEquals(8, back.getWidth());
        // JPEG is lossy, so the test only requires a strong red channel at the centre pixel rather
        // than exactly 255.
        assertTrue(Color.red(back.getPixel(4, 3)) > 200);
        // A null bitmap produces no file and a null path.
        assertNull(ImageSaveUtil.saveBitmap(activity, null, "photoworks", "b.jpg", false));
    }

    @Test
    public void addAllAndClearTakesTheAdaptersOwnList() {
        List<String> rows = new ArrayList<>(Arrays.asList("a", "b"));
        // Null context and layout id 0 are enough here, because no views are created.
        BaseRecylerAdapter<String> adapter = new BaseRecylerAdapter<String>(null, rows, 0) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
            }
        };
        // Passing the adapter's own list must not leave it empty: the rows stay "a", "b" and the
        // count stays 2.
        adapter.addAllAndClear(rows);
        assertEquals(Arrays.asList("a", "b"), rows);
        assertEquals(2, adapter.getItemCount());
        BaseRecylerAdapter<String> empty = new BaseRecylerAdapter<String>(null, null, 0) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
            }
        };
        // An adapter built with a null list still accepts items through addAllAndClear.
        empty.addAllAndClear(Arrays.asList("c"));
        assertEquals("c", empty.getItem(0));
    }
}
