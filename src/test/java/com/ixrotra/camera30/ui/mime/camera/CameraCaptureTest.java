/*
 * Robolectric tests with native graphics that open the camera screen through CameraFlow and check
 * what a capture leaves behind: files on disk, stored rows, toasts, the shutter sound, content
 * inserts and scan broadcasts. Native graphics lets the saved JPEGs be decoded and their pixels
 * read. Saving finishes asynchronously, so each test waits with await on rows() before inspecting
 * it. rows() lists the newest capture first. The tests cover the snapshot and full-picture paths,
 * a failed write, video recording, and a refused microphone permission.
 */
package com.ixrotra.camera30.ui.mime.camera;

import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.await;
import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.click;
import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.openCamera;
import static com.ixrotra.camera30.ui.mime.camera.CameraFlow.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaActionSound;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotra.camera30.entitys.CameraEntity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.viterbi.common.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaActionSound;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import ning.zuo.shikuan.R;

/** Jobs 3 and 4: taking a photo and recording a video from the camera opened on the first tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraCaptureTest {

    /**
     * decodeByteArray returns null for bytes that are not an image, and the assertion turns that
     * into a failure naming the path.
     */
    private static Bitmap photo(CameraEntity row) throws Exception {
        byte[] jpeg = Files.readAllBytes(new File(row.getPath()).toPath());
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertNotNull("a real JPEG at " + row.getPath(), bitmap);
        return bitmap;
    }

    /**
     * With the flash off, a shot is a snapshot. It is saved as a JPEG in dearxy, stored as a row,
     * announced by a toast and the shutter sound, inserted into MediaStore and shown as a
     * thumbnail.
     */
    @Test
    public void snapshotIsSavedShownListedAndAnnounced() throws Exception {
        CameraActivity activity = openCamera().get();
        CameraView camera = activity.findViewById(R.id.camera);
        camera.setPlaySounds(false); // the library's own shutter sound: the one left is the app's
        // Read before the shot so the saved bitmap's size can be compared with it.
        com.otaliastudios.cameraview.size.Size snapshotSize = camera.getSnapshotSize();
        click(activity, R.id.take);
        // Saving runs off the main thread; await polls until one row exists.
        await("the photo row", () -> rows().size() == 1);

        CameraEntity row = rows().get(0);
        assertEquals("photo", row.getType());
        File file = new File(row.getPath());
        // Photos land in a folder named dearxy, and the row's name equals the file name.
        assertEquals("dearxy", file.getParentFile().getName());
        assertTrue(file.getName().endsWith(".jpg") && file.getName().equals(row.getName()));
        // Flash off: a snapshot, the size of the preview as the view shows it.
        Bitmap bitmap = photo(row);
        assertEquals(snapshotSize.getWidth(), bitmap.getWidth());
        assertEquals(snapshotSize.getHeight(), bitmap.getHeight());
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // Exactly one shutter-click play is counted. It comes from the app, since the library's
        // own sound was switched off above.
        assertEquals(1, ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK));
        // The first resolver insert targets external images, so the photo is registered with
        // MediaStore.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        ImageView thumbnail = activity.findViewById(R.id.pic);
        // The thumbnail is loaded asynchronously, so this waits for a drawable.
        await("the thumbnail", () -> thumbnail.getDrawable() != null);
    }

    /**
     * With flash on and no watermark, take() saves the full picture, whose width matches
     * getPictureSize. Adding a date watermark switches to a snapshot and turns the flash off.
     */
    @Test
    public void flashOnWithoutWatermarkTakesTheFullPictureAndWithOneASnapshot() throws Exception {
        CameraActivity activity = openCamera().get();
        CameraView camera = activity.findViewById(R.id.camera);
        click(activity, R.id.light);
        assertEquals(Flash.ON, camera.getFlash());
        click(activity, R.id.take);
        await("the full picture", () -> rows().size() == 1);
        assertEquals(camera.getPictureSize().getWidth(), photo(rows().get(0)).getWidth());
        // A full picture leaves the flash on.
        assertEquals(Flash.ON, camera.getFlash());

        // With a watermark the flash goes off and the snapshot, which draws it, is taken.
        click(activity, R.id.point);
        click(activity, R.id.w_date);
        click(activity, R.id.take);
        await("the snapshot", () -> rows().size() == 2);
        assertEquals(Flash.OFF, camera.getFlash());
        // Index 0 is the second, watermarked capture because rows() lists newest first.
        Bitmap snapshot = photo(rows().get(0));
        assertEquals(camera.getSnapshotSize().getWidth(), snapshot.getWidth());
        // The date bubble sits in the middle: that row differs there from its plain left end.
        int middle = snapshot.getHeight() / 2;
        // If the red or the blue channel differs by more than 20 between the centre pixel and the
        // pixel two in from the left of the middle row, the bubble was drawn into the image.
        // Either channel is enough.
        assertTrue(Math.abs(Color.red(snapshot.getPixel(snapshot.getWidth() / 2, middle)) - Color.red(snapshot.getPixel(2, middle))) > 20
                || Math.abs(Color.blue(snapshot.getPixel(snapshot.getWidth() / 2, middle)) - Color.blue(snapshot.getPixel(2, middle))) > 20);
    }

    /**
     * A blocked save shows the failure toast and stores no row.
     */
    @Test
    public void aPictureThatCannotBeWrittenIsReportedAndNotListed() throws Exception {
        CameraActivity activity = openCamera().get();
        // a file where the "dearxy" folder should be: writing the picture fails
        File dir = FileUtils.getStorageDir(activity, "dearxy");
        // Both steps must succeed: once the folder is deleted and a plain file takes its path, any
        // write beneath it fails.
        assertTrue(dir.delete() && dir.createNewFile());
        click(activity, R.id.take);
        await("the failure", () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save stores no row.
        assertTrue(rows().isEmpty());
    }

    /**
     * In video mode the first tap on take starts recording and hides the other controls. The
     * second tap stops it, saves an MP4 row and broadcasts a media scan.
     */
    @Test
    public void videoModeRecordsOnFirstTapAndSavesOnSecond() throws Exception {
        CameraActivity activity = openCamera().get();
        CameraView camera = activity.findViewById(R.id.camera);
        LinearLayout indicator = activity.findViewById(R.id.indicator);
        TextView time = activity.findViewById(R.id.time);
        // The second child of the indicator is the video tab.
        indicator.getChildAt(1).performClick();
        // Waits until the camera has switched to VIDEO and reports a snapshot size.
        await("video mode", () -> camera.getMode() == Mode.VIDEO && camera.getSnapshotSize() != null);
        assertEquals(View.VISIBLE, time.getVisibility());

        click(activity, R.id.take);
        await("recording", camera::isTakingVideo);
        // The timer reads 00:00 right after recording starts.
        assertEquals("00:00", time.getText().toString());
        for (int id : new int[]{R.id.reversal, R.id.light, R.id.filter, R.id.point, R.id.indicator}) {
            // While recording, the flip, flash, filter, watermark and mode controls are INVISIBLE.
            assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());
        }
        click(activity, R.id.take);
        await("the video row", () -> rows().size() == 1);
        // After stopping, the timer reads 00:00 again, the flash button is back and repair stays
        // hidden.
        assertEquals("00:00", time.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.light).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.repair).getVisibility());

        CameraEntity row = rows().get(0);
        assertEquals("video", row.getType());
        assertTrue(row.getPath().endsWith(".mp4"));
        // Bytes 4 to 7 of an MP4 hold the type of its first box, "ftyp", so a match shows a real
        // MP4 container was written.
        byte[] head = Arrays.copyOfRange(Files.readAllBytes(new File(row.getPath()).toPath()), 4, 8);
        assertArrayEquals("ftyp".getBytes(), head);
        // The first broadcast asks the media scanner to scan the saved video's path.
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(row.getPath(), scan.getData().getPath());
        assertFalse(camera.isTakingVideo());
    }

    @Test
    public void refusedMicrophoneSendsTheTabBackToPictures() {
        CameraActivity activity = openCamera(false).get();
        CameraView camera = activity.findViewById(R.id.camera);
        LinearLayout indicator = activity.findViewById(R.id.indicator);
        indicator.getChildAt(1).performClick();
        CameraFlow.idle();
        // Switching to video starts a permission request whose first requested name is
        // RECORD_AUDIO.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // After the refusal the camera is back in PICTURE mode, and the first indicator tab is the
        // selected one.
        CameraFlow.answer(activity, request, false);
        assertEquals(Mode.PICTURE, camera.getMode());
        assertTrue(indicator.getChildAt(0).isSelected());
        assertFalse(indicator.getChildAt(1).isSelected());
    }
}
