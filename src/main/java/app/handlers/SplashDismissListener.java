/*
 * Reads and changes only SplashHomeActivity's adDialog field, then starts the next screen from
 * that activity's context.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_First_Activity;
import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Dismisses the dialog and opens New_iLauncher_First_Activity.
 */
public class SplashDismissListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public SplashDismissListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the new screen starts, and this listener does not finish
        // the splash activity itself.
        this.activity.adDialog.dismiss();
        activity.startActivity(new Intent(activity, New_iLauncher_First_Activity.class));
    }
}
