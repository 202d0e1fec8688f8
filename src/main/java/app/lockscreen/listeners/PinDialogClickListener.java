/*
 * Opens the PIN dialog that ScreenLock_MainActivity builds once in onCreate; each click shows that
 * same Dialog instance again rather than building a new one.
 */
package app.lockscreen.listeners;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_MainActivity;

/**
 * Shows the dialog that offers to set the lock screen PIN.
 */
public class PinDialogClickListener implements View.OnClickListener {

    public final ScreenLock_MainActivity activity;

    public PinDialogClickListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.show();
    }
}
