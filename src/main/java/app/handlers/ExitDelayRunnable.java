/*
 * run only calls finishAndRemoveTask on the stored ExitActivity, which ends the activity and
 * removes its task from the recent tasks list.
 */
package app.handlers;

import iphonex.launcher.applelauncher.iphonestyle.ExitActivity;

/**
 * Posted by ExitActivity; closes the app's whole task, so nothing of the app stays on the back
 * stack.
 */
public class ExitDelayRunnable implements Runnable {
    public final ExitActivity activity;

    public ExitDelayRunnable(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finishAndRemoveTask();
    }
}
