/*
 * Holds the settings activity and, on click, starts Hide_Unhide_Activity from it with an explicit
 * intent and no flags. The clicked view is ignored, so the same instance can be set on several
 * views.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SettingActivity;
import iphonex.launcher.applelauncher.iphonestyle.Hide_Unhide_Activity;

/**
 * Settings row that opens the hide and unhide apps screen.
 */
public class HideAppClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public HideAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The settings screen stays on the back stack, so back returns here.
        activity.startActivity(new Intent(activity, Hide_Unhide_Activity.class));
    }
}
