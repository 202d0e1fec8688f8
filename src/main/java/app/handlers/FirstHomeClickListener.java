/*
 * Starts New_iLauncher_MainActivity from New_iLauncher_First_Activity with an explicit intent and
 * no extra flags, and does not finish the first activity. The clicked view is never read, so the
 * listener suits any button.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_First_Activity;
import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

/**
 * Opens the launcher home from New_iLauncher_First_Activity.
 */
public class FirstHomeClickListener implements View.OnClickListener {
    public final New_iLauncher_First_Activity activity;

    public FirstHomeClickListener(New_iLauncher_First_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, New_iLauncher_MainActivity.class));
    }
}
