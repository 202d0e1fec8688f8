/*
 * Starts SettingActivity with an explicit intent and no flags, and does not finish
 * New_iLauncher_First_Activity, so that screen is still there when settings closes. The clicked
 * view is never read.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_First_Activity;
import iphonex.launcher.applelauncher.iphonestyle.SettingActivity;

/**
 * Opens the launcher's settings from New_iLauncher_First_Activity.
 */
public class FirstSettingsClickListener implements View.OnClickListener {
    public final New_iLauncher_First_Activity activity;

    public FirstSettingsClickListener(New_iLauncher_First_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
