/*
 * Builds a ToggleGuard each time an ExitGuard is built and copies that guard's active field into
 * the shared exitFlag, which checkAndFinish compares against.
 */
package com.norrivan.start.gate;

import android.app.Activity;

public class ExitGuard {
    public static boolean exitFlag;
    public boolean initialized;
    {
        if (!initialized) {
            // A new ToggleGuard's active field stays false, so exitFlag becomes false and
            // checkAndFinish(false, activity) then finishes the activity.
            ToggleGuard toggleGuard = new ToggleGuard();
            exitFlag = toggleGuard.active;
        }
    }
    public static void checkAndFinish(boolean value, Activity activity) {
        if (value == exitFlag) {
            activity.finish();
        }
    }
}
