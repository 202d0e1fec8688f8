/*
 * Opens the system Settings app on a click, starting it from the held launcher activity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

public class SettingsOpenListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public SettingsOpenListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity context is used, so no new-task flag is needed.
        activity.startActivity(new Intent("android.settings.SETTINGS"));
    }
}
