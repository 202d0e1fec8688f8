/*
 * Click handler that closes the held activity's current dialog by calling cancel on it, so the
 * dialog field must be non-null when the view is tapped.
 */
package app.lockscreen.listeners;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_MainActivity;

public class DismissClickListener implements View.OnClickListener {

    public final ScreenLock_MainActivity activity;

    public DismissClickListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.cancel();
    }
}
