/*
 * Picasso callback for the wallpaper picker's ad image: the image area stays hidden while loading
 * and is revealed only on success, and the progress bar is hidden on both outcomes.
 */
package app.handlers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;

import iphonex.launcher.applelauncher.iphonestyle.SetWallpepar_Activity;

/**
 * Picasso callback for the house-ad image of the wallpaper picker ad dialog: shows the image and hides the
 * progress bar.
 */
public class WallpaperAdImageLoadCallback implements Callback {
    public final SetWallpepar_Activity activity;
    public final RelativeLayout imageLayout;
    public final ProgressBar progressBar;
    public final TextView appName;

    public WallpaperAdImageLoadCallback(SetWallpepar_Activity activity, RelativeLayout imageLayout, ProgressBar progressBar, TextView appName) {
        this.activity = activity;
        this.imageLayout = imageLayout;
        this.progressBar = progressBar;
        this.appName = appName;
    }

    @Override
    public void onSuccess() {
        // Making it visible here rather than before the load keeps an empty frame from showing.
        imageLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        // The image stays hidden; the name and the buttons still show.
        progressBar.setVisibility(View.GONE);
    }
}
