/*
 * Click handler on the wallpaper picker ad dialog's image that opens the store link of one entry
 * in the static SplashHomeActivity.adsList with a VIEW intent.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SetWallpepar_Activity;
import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Click on the house-ad image of the wallpaper picker ad dialog: opens that entry's store URL.
 */
public class WallpaperAdClickListener implements View.OnClickListener {
    public final SetWallpepar_Activity activity;
    /**
     * Set when the dialog is built; position 1 opens the second entry's playurl, and it must still
     * be a valid index at click time.
     */
    public final int position;

    public WallpaperAdClickListener(SetWallpepar_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Same as the dialog's download button: position indexes SplashHomeActivity.adsList.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(SplashHomeActivity.adsList.get(position).playurl))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
