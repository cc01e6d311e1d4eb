/*
 * Helpers that drive the app under Robolectric. They start whatever activity the manifest marks as
 * launcher, read the consent dialog if one is showing, agree, and build the activity the launcher
 * started. Robolectric never starts a queued intent by itself, so `home()` takes the next started
 * intent from the launcher and builds that activity explicitly. Each step ends by draining the
 * main looper, so posted work such as showing a dialog or starting an activity has finished before
 * the caller checks anything.
 */
package com.ixrotra.camera30.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ning.zuo.shikuan.R;

/** Starts the app as Android does: the manifest's launcher activity, then what it starts. */
final class AppLaunch {
    /**
     * Static helpers only; no instances.
     */
    private AppLaunch() {
    }

    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> launcher() throws ClassNotFoundException {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    /**
     * Returns the latest dialog only if it is a showing PermissionsDialog, otherwise null. A
     * dismissed dialog from an earlier launch therefore does not count as being asked again.
     */
    static PermissionsDialog consentDialog() {
        return ShadowDialog.getLatestDialog() instanceof PermissionsDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (PermissionsDialog) ShadowDialog.getLatestDialog() : null;
    }

    /** First launch, agree, then the activity the launcher started (the home screen). */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A home() throws Exception {
        Activity launcher = launcher().get();
        PermissionsDialog dialog = consentDialog();
        // There is no dialog when consent was already stored, and the launcher then moves on
        // without a click.
        if (dialog != null) {
            dialog.findViewById(R.id.base_agree).performClick();
            idle();
        }
        // Taking the intent removes it from the launcher's queue of started activities.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("the launcher goes on to the home screen", next);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        A home = (A) Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return home;
    }

    /**
     * Runs every task posted to the main looper up to now.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
