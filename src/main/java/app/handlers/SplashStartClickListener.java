/*
 * Click handler for the start image that passes the activity to the static
 * callShowInterstitialOrFallback, which chooses among the interstitial, the house-ad dialog and
 * the first screen.
 */
package app.handlers;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Start image on SplashHomeActivity: the interstitial, the house-ad dialog or the first screen.
 */
public class SplashStartClickListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public SplashStartClickListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SplashHomeActivity.callShowInterstitialOrFallback(activity);
    }
}
