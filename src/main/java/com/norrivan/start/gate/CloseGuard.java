/*
 * Copies GuardConfig.enabled into the shared closeFlag each time a CloseGuard is built, and
 * checkAndFinish finishes the given activity when its value matches that flag.
 */
package com.norrivan.start.gate;

import android.app.Activity;

public class CloseGuard {
    public static boolean closeFlag;
    public boolean opened;
    {
        // The field opened is still false while the initializer runs, so this branch always runs.
        if (!opened) {
            new GuardConfig();
            closeFlag = GuardConfig.enabled;
        }
    }
    public static void checkAndFinish(boolean value, Activity activity) {
        if (value == closeFlag) {
            activity.finish();
        }
    }
}
