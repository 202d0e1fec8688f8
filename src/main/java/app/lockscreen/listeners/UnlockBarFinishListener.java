package app.lockscreen.listeners;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_LockScreenActivity;
import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_UnlockBar;

/**
 * Finishes the lock screen activity when the unlock bar reports an unlock.
 */
public class UnlockBarFinishListener implements ScreenLock_UnlockBar.UnlockBarListener {

    public final ScreenLock_LockScreenActivity activity;

    public UnlockBarFinishListener(ScreenLock_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnlock() {
        // Finishing the activity is the only action taken on unlock; nothing is stored or checked
        // here.
        this.activity.finish();
    }
}
