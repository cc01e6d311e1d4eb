package com.ixrotra.camera30.ui.mime.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.camera30.ui.mime.main.MainActivity;
import com.ixrotra.camera30.ui.mime.main.fra.TwoMainFragment;
import com.solrodex.sticker.mime.image.SImageListActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import ning.zuo.shikuan.R;

/** Drives the editors as a user does: home, second tab, a tile, the picker's answer, the editor. */
final class EditorFlow {
    MainActivity main;
    Intent pickerIntent;

    /** Opens the home screen and its second tab. */
    static EditorFlow home() {
        EditorFlow flow = new EditorFlow();
        flow.main = Robolectric.buildActivity(MainActivity.class).setup().get();
        flow.main.findViewById(R.id.rb_two).performClick();
        idle();
        return flow;
    }

    TwoMainFragment tab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoMainFragment) {
                return (TwoMainFragment) f;
            }
        }
        throw new AssertionError("second tab not shown");
    }

    /** Taps a tile; the picker it opens must ask for one picture. */
    Intent tapTile(int tileId) {
        tab().requireView().findViewById(tileId).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the tile opens the picker", started);
        pickerIntent = started.intent;
        assertEquals(SImageListActivity.class.getName(), pickerIntent.getComponent().getClassName());
        assertEquals(1, pickerIntent.getIntExtra("max", 0));
        return pickerIntent;
    }

    /** Answers the picker with the paths; returns the editor intent the tab then starts. */
    Intent pick(String... paths) {
        Intent data = new Intent();
        ArrayList<String> list = new ArrayList<>();
        for (String p : paths) {
            list.add(p);
        }
        data.putStringArrayListExtra("image", list);
        shadowOf(main).receiveResult(pickerIntent, Activity.RESULT_OK, data);
        idle();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    /** From the second tab to the editor of the tile, started with the intent the tab built. */
    static <A extends Activity> A openEditor(int tileId, Class<A> editor, String photo) {
        EditorFlow flow = home();
        flow.tapTile(tileId);
        Intent intent = flow.pick(photo);
        assertNotNull("the tab opens the editor", intent);
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(editor, intent).setup().get();
        idle();
        return activity;
    }

    /** A PNG of w x h in the cache folder: the left half colour left, the right half right. */
    static String photo(int w, int h, int left, int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                b.setPixel(x, y, x < w / 2 ? left : right);
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "photo_" + w + "x" + h + "_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    static void idle() {
        // data binding rebinds on the next frame: let the clock reach it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds (work on other threads posts back). */
    static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Presses OK on the dialog shown last. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a confirm dialog shows", dialog);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Waits for the editor to finish with a result, and returns the saved file's path. */
    static String savedPath(Activity editor) {
        idleUntil("the editor to finish", editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String path = shadowOf(editor).getResultIntent().getStringExtra("image");
        assertNotNull(path);
        assertTrue(path, new File(path).isFile());
        return path;
    }

    static Bitmap decode(String path) {
        Bitmap b = BitmapFactory.decodeFile(path);
        assertNotNull("decodes " + path, b);
        return b;
    }

    static Bitmap shown(ImageView view) {
        Drawable d = view.getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** Drags a seek bar's thumb to fraction of its track and lets go, as a finger does. */
    static void slide(SeekBar bar, float fraction) {
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        touch(bar, MotionEvent.ACTION_DOWN, x, y, 0);
        touch(bar, MotionEvent.ACTION_UP, x, y, 10);
        idle();
    }

    static void touch(View view, int action, float x, float y, long at) {
        MotionEvent e = MotionEvent.obtain(1000, 1000 + at, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The row at position of a list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether two colours differ by at most tol in each channel. */
    static boolean near(int a, int b, int tol) {
        for (int s = 0; s <= 16; s += 8) {
            if (Math.abs(((a >> s) & 0xff) - ((b >> s) & 0xff)) > tol) {
                return false;
            }
        }
        return true;
    }

    static int center(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private EditorFlow() {
    }
}
