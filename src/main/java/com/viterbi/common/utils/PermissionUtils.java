/*
 * hasPermissions checks each permission that applies on the running SDK. Both requestPermissions
 * overloads call back at once when all are held; otherwise they add a RequestFragment to a
 * fragment manager, which launches the system request when it starts, counts the answer, removes
 * itself and then calls back.
 */
package com.viterbi.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

/**
 * Runtime permissions. The callback gets true at once when every permission is held; otherwise
 * the system asks the user (through a headless fragment on the host) and the callback gets
 * whether all were granted. A permission that cannot apply on the running SDK counts as granted.
 */
public final class PermissionUtils {
    public interface OnPermissionResultListener {
        void onResult(boolean allGranted);
    }

    private PermissionUtils() {
    }

    /**
     * With no permissions the loop never runs and the result is true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            // Permissions that do not apply on this SDK are skipped, so on API 30 a lone
            // WRITE_EXTERNAL_STORAGE gives true without any check.
            if (appliesOnThisSdk(permission)
                    && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Storage permissions no longer apply from Android 11 (writing) and 13 (reading, replaced by
     * the media permissions).
     */
    static boolean appliesOnThisSdk(String permission) {
        // Example: on API 29 both storage permissions apply, on API 31 only READ does, on API 33
        // neither does.
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
        }
        // Every other permission applies on every SDK.
        return true;
    }

    /** host is a FragmentActivity (or a context wrapping one); the texts are the callers'. */
    public static void requestPermissions(Context host, boolean showTip, boolean showSetting, String title,
                                          String message, boolean cancelable, String prompt,
                                          OnPermissionResultListener listener, String... permissions) {
        // When everything is held the listener runs synchronously on the caller's thread and no
        // fragment is added.
        if (hasPermissions(host, permissions)) {
            listener.onResult(true);
            return;
        }
        // The FragmentActivity's fragment manager hosts the request fragment, so wrappers are
        // unwrapped to reach it.
        FragmentActivity activity = findActivity(host);
        // A context with no FragmentActivity in its chain, such as the application context, cannot
        // host the request, so the listener gets false without asking.
        if (activity == null) {
            listener.onResult(false);
            return;
        }
        request(activity.getSupportFragmentManager(), listener, permissions);
    }

    public static void requestPermissions(Fragment host, boolean showTip, boolean showSetting, String title,
                                          String message, boolean cancelable, String prompt,
                                          OnPermissionResultListener listener, String... permissions) {
        // requireContext throws when the fragment is not attached, so call this only on an
        // attached fragment.
        if (hasPermissions(host.requireContext(), permissions)) {
            listener.onResult(true);
            return;
        }
        // The child fragment manager ties the request fragment to host's lifecycle rather than the
        // activity's.
        request(host.getChildFragmentManager(), listener, permissions);
    }

    private static FragmentActivity findActivity(Context context) {
        // Walks base contexts until one is not a ContextWrapper, then gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The permissions and listener are set as plain fields, not fragment arguments; onStart asks
     * only while permissions is set.
     */
    private static void request(FragmentManager manager, OnPermissionResultListener listener, String[] permissions) {
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        // commitAllowingStateLoss lets the add go through even after the host saved its state; the
        // system request starts once the fragment reaches onStart.
        manager.beginTransaction().add(fragment, "permission-request").commitAllowingStateLoss();
    }

    /** Asks for the permissions once it starts, reports the answer and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        OnPermissionResultListener listener;
        private boolean asked;
        /**
         * The launcher is registered while the fragment is constructed, as the activity result API
         * requires registration before the fragment is created.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);

        @Override
        public void onStart() {
            super.onStart();
            // asked keeps a later onStart, e.g. on returning from the system dialog, from
            // launching the request again.
            if (!asked && permissions != null) {
                asked = true;
                launcher.launch(permissions);
            }
        }

        private void onAnswer(Map<String, Boolean> result) {
            boolean all = true;
            // Each requested permission that applies here must be in the result as true; a missing
            // entry counts as denied, while a non-applicable one is ignored, so
            // WRITE_EXTERNAL_STORAGE denied on API 30 still gives true.
            for (String permission : permissions) {
                Boolean granted = result.get(permission);
                if (appliesOnThisSdk(permission) && (granted == null || !granted)) {
                    all = false;
                }
            }
            // The fragment removes itself before the callback, so a listener that requests again
            // adds a fresh fragment.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) {
                listener.onResult(all);
            }
        }
    }
}
