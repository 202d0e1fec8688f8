/*
 * Confirm handler of the exit dialog: it closes the current adDialog and then lets
 * SplashHomeActivity's static callShowInterstitialOrExit choose the next step.
 */
package app.handlers;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Yes on the exit dialog: closes it, then the interstitial, the house-ad exit dialog or
 * ExitActivity.
 */
public class SplashYesClickListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public SplashYesClickListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first: showAdOrExit replaces adDialog with the house-ad dialog.
        this.activity.adDialog.dismiss();
        // Only the activity is passed on; this listener keeps no state of its own.
        SplashHomeActivity.callShowInterstitialOrExit(activity);
    }
}
