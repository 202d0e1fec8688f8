/*
 * Click handler that forwards every tap on its view to the held activity's onBackPressed, so the
 * view acts like the system back key.
 */
package app.lockscreen.listeners;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_MainActivity;

public class BackPressClickListener implements View.OnClickListener {

    public final ScreenLock_MainActivity activity;

    public BackPressClickListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
