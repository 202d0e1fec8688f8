/*
 * Reacts to the lock switch by saving its checked state through setLockEnabled, then starting or
 * stopping My_bg_Service to match. This keeps the stored flag and the running service in line with
 * the switch.
 */
package app.lockscreen.listeners;

import android.content.Intent;
import android.widget.CompoundButton;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.My_bg_Service;
import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_MainActivity;

public class ServiceToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ScreenLock_MainActivity activity;

    public ServiceToggleListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Both branches save the flag before changing the service; only the Intent call differs.
        if (checked) {
            ScreenLock_MainActivity.setLockEnabled(this.activity, checked);
            activity.startService(new Intent(activity, My_bg_Service.class));
        } else {
            ScreenLock_MainActivity.setLockEnabled(this.activity, checked);
            activity.stopService(new Intent(activity, My_bg_Service.class));
        }
    }
}
