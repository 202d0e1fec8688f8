/*
 * Handler for No on the exit dialog; it only dismisses the activity's adDialog, so no interstitial
 * or exit screen is started.
 */
package app.handlers;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * No on the exit dialog: closes the dialog and stays on SplashHomeActivity.
 */
public class SplashNoClickListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public SplashNoClickListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.adDialog.dismiss();
    }
}
