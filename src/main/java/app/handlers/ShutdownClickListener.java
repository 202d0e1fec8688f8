/*
 * Click handler that sends the user from the settings screen to the system's home-app settings
 * through an implicit intent; the launcher itself changes nothing here.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SettingActivity;

/**
 * Settings row "turn off system": opens the system's home settings, where the user can give up
 * this launcher as the default home.
 */
public class ShutdownClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ShutdownClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Started from the activity itself, so no new-task flag is needed.
     */
    @Override
    public void onClick(View v) {
        // The action string equals Settings.ACTION_HOME_SETTINGS.
        activity.startActivity(new Intent("android.settings.HOME_SETTINGS"));
    }
}
