/*
 * Click handler on the settings screen that opens SetWallpepar_Activity through an explicit intent
 * built from the settings activity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SettingActivity;
import iphonex.launcher.applelauncher.iphonestyle.SetWallpepar_Activity;

/**
 * Settings row that opens the wallpaper picker.
 */
public class WallpaperClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public WallpaperClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Started from the activity itself, so FLAG_ACTIVITY_NEW_TASK is not required.
     */
    @Override
    public void onClick(View v) {
        // The settings screen stays on the back stack, so back returns here.
        activity.startActivity(new Intent(activity, SetWallpepar_Activity.class));
    }
}
