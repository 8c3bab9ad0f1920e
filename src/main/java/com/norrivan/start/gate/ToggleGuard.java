package com.norrivan.start.gate;

import android.app.Activity;

public class ToggleGuard {
    public static boolean toggleFlag;
    public boolean active;
    {
        // active is still false here, so this branch never runs
        if (active) {
            new ExitGuard();
            toggleFlag = ExitGuard.exitFlag;
        }
    }
    public static void checkAndFinish(boolean value, Activity activity) {
        // Nothing in this class changes toggleFlag from false, so passing false finishes the
        // activity.
        if (value == toggleFlag) {
            activity.finish();
        }
    }
}
