package app.lockscreen.listeners;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_LockScreenActivity;

/**
 * Runs the lock screen activity's lock check for the given timer task.
 */
public class LockCheckRunnable implements Runnable {

    public final LockCheckTimerTask task;


    public LockCheckRunnable(LockCheckTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Uses the task's activity, so the check targets the activity that scheduled the timer.
        ScreenLock_LockScreenActivity.checkLock(task.activity);
    }
}
