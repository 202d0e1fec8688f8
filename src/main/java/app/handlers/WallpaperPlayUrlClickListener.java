/*
 * Opens the playurl of an entry in SplashHomeActivity.adsList from the wallpaper screen, using a
 * VIEW intent.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SetWallpepar_Activity;
import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Click listener for wallpaper play/preview URLs.
 */
public class WallpaperPlayUrlClickListener implements View.OnClickListener {
    public final SetWallpepar_Activity activity;
    public final int position;

    public WallpaperPlayUrlClickListener(SetWallpepar_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The entry is looked up at click time, so the list must still contain this position. The
        // new-task flag replaces all other intent flags.
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(SplashHomeActivity.adsList.get(position).playurl))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
