/*
 * Opens the system security settings screen when clicked. Any exception from startActivity, such
 * as no activity handling ACTION_SECURITY_SETTINGS, is printed and swallowed, so the launcher
 * activity stays open and unchanged.
 */
package app.handlers;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

/**
 * Click listener for security settings navigation.
 */
public class SecuritySettingsClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public SecuritySettingsClickListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
