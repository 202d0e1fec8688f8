package app.lockscreen.listeners;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_LockScreenActivity;

import java.util.TimerTask;

/**
 * Timer task that posts the lock check to the activity's UI thread.
 */
public class LockCheckTimerTask extends TimerTask {

    public final ScreenLock_LockScreenActivity activity;

    public LockCheckTimerTask(ScreenLock_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer threads must not touch views, so the check is posted to the UI thread.
        activity.runOnUiThread(new LockCheckRunnable(this));
    }
}
