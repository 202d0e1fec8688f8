package app.lockscreen.listeners;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_LockScreenActivity;
import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_UnlockBar;

/**
 * Finishes the lock screen activity when the unlock bar reports an unlock.
 */

public class UnlockBarCloseListener implements ScreenLock_UnlockBar.UnlockBarListener {

    public final ScreenLock_LockScreenActivity activity;

    public UnlockBarCloseListener(ScreenLock_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnlock() {
        // Same behavior as the finish listener: the activity is closed and no other state changes
        // on unlock.
        activity.finish();
    }
}
