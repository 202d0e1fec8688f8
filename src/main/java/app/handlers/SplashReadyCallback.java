/*
 * Picasso callback for a house-ad image: the image layout is made visible only on success, while
 * the progress bar is hidden after success and failure alike.
 */
package app.handlers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;

import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Image load callback of the house-ad dialog: shows the image once it is loaded and hides the
 * progress bar either way.
 */
public class SplashReadyCallback implements Callback {
    public final SplashHomeActivity activity;
    public final RelativeLayout imageLayout;
    public final ProgressBar progressBar;
    public final TextView appName;

    public SplashReadyCallback(SplashHomeActivity activity, RelativeLayout imageLayout, ProgressBar progressBar, TextView appName) {
        this.activity = activity;
        this.imageLayout = imageLayout;
        this.progressBar = progressBar;
        this.appName = appName;
    }

    @Override
    public void onSuccess() {
        // Shown only now, so the area never appears empty while the image loads.
        imageLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        // After a failed load the spinner goes, but the image area keeps its earlier visibility.
        progressBar.setVisibility(View.GONE);
    }
}
