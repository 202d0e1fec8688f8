/*
 * Holds the settings activity and, on click, starts ScreenLock_MainActivity from the LockScreen
 * package with an explicit intent and no flags. The clicked view is not read, so the instance
 * works on any row.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SettingActivity;
import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_MainActivity;

/**
 * Settings row that opens the lock screen settings.
 */
public class ScreenLockClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ScreenLockClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The settings screen stays on the back stack, so back returns here.
        activity.startActivity(new Intent(activity, ScreenLock_MainActivity.class));
    }
}
