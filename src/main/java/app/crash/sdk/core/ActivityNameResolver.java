package app.crash.sdk.core;

import android.app.Activity;

/** Gives the name under which an activity appears in crash reports. */
public interface ActivityNameResolver {
    String resolveName(Activity activity);
}
