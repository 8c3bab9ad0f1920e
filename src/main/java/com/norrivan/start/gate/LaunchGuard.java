/*
 * Copies the enabled field of a new GuardState into the shared launchFlag each time a LaunchGuard
 * is built, and checkAndFinish finishes the activity on a match.
 */
package com.norrivan.start.gate;

import android.app.Activity;

public class LaunchGuard {
    /**
     * Stays false until a LaunchGuard is created, so earlier calls finish the activity only when
     * passed false.
     */
    public static boolean launchFlag;
    public boolean ready;
    {
        if (!ready) {
            GuardState guard = new GuardState();
            launchFlag = guard.enabled;
        }
    }
    public static void checkAndFinish(boolean value, Activity activity) {
        if (value == launchFlag) {
            activity.finish();
        }
    }
}
