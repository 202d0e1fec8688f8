/*
 * Cancel handler of the exit-time house-ad dialog: it dismisses the activity's adDialog and then
 * starts ExitActivity with an explicit intent.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.ExitActivity;
import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Cancel on the house-ad exit dialog: closes the dialog and opens ExitActivity.
 */
public class SplashExitAdCancelClickListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public SplashExitAdCancelClickListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before ExitActivity starts, so the dialog does not stay open behind it.
        this.activity.adDialog.dismiss();
        activity.startActivity(new Intent(activity, ExitActivity.class));
    }
}
