/*
 * Click handler for the wallpaper picker's set button that only passes the activity to the static
 * callShowAdOrSetWallpaper, which chooses between the ad dialog and storing the wallpaper.
 */
package app.handlers;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SetWallpepar_Activity;

/**
 * Set button of the wallpaper picker: the house-ad dialog when there are house ads, otherwise the
 * current page is stored at once.
 */
public class SetWallpaperClickListener2 implements View.OnClickListener {
    public final SetWallpepar_Activity activity;

    public SetWallpaperClickListener2(SetWallpepar_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SetWallpepar_Activity.callShowAdOrSetWallpaper(activity);
    }
}
