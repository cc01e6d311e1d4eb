package com.ixrotra.camera30.ui.mime.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotra.camera30.ui.mime.launcher.LauncherActivity;
import com.ixrotra.camera30.ui.mime.main.MainActivity;
import com.viterbi.common.util.PrivacyUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import ning.zuo.shikuan.R;

/** Starts the app as a user does (launcher, already agreed) and goes to the third tab. */
final class ThirdTab {
    private ThirdTab() {
    }

    static MainActivity open() {
        PrivacyUtils.setAgreed(RuntimeEnvironment.getApplication(), true);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity main = follow(launcher, MainActivity.class).get();
        main.findViewById(R.id.rb_three).performClick();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that from started last, created and resumed from the intent it sent. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    /** Runs the main looper until the condition holds (the screens load rows on an io thread). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Logs in from the tile (password 123456 already set) and opens the album list. */
    static ActivityController<PrivateAlbumActivity> albums() {
        MainActivity main = open();
        com.ixrotra.camera30.utils.SPutils.putString("pwd", "123456");
        com.ixrotra.camera30.utils.SPutils.putBoolean("again", true);
        main.findViewById(R.id.iv_PrivateAlbums).performClick();
        type(dialog(), R.id.et_pwd, "123456");
        click(dialog(), R.id.ic_sure);
        return follow(main, PrivateAlbumActivity.class);
    }

    /** Lays the list out on a phone-sized screen so that its rows exist as views. */
    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Taps the row showing text (a bottom list item). */
    static void clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            idle();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
