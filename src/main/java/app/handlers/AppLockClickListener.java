/*
 * Holds the settings activity it was made for and, on click, starts SetAppLock_Activity from it
 * with an explicit intent. The clicked view is ignored, so one instance can serve any row.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SettingActivity;
import iphonex.launcher.applelauncher.iphonestyle.SetAppLock_Activity;

/**
 * Settings row that opens the app lock PIN screen.
 */
public class AppLockClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public AppLockClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The settings screen stays on the back stack, so back returns here.
        activity.startActivity(new Intent(activity, SetAppLock_Activity.class));
    }
}
