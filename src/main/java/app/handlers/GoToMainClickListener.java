/*
 * Dismisses the settings activity's adDialog first. It then hands an intent for
 * New_iLauncher_MainActivity to New_iLauncher_App.launchWithAdChoice instead of starting it here.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_App;
import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.SettingActivity;

/**
 * Cancel button of the settings house-ad dialog: closes the dialog and goes home, as back does
 * with no house ads.
 */
public class GoToMainClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public GoToMainClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adDialog.dismiss();
        Intent i = new Intent(activity, New_iLauncher_MainActivity.class);
        // NEW_TASK with CLEAR_TASK clears the task that will hold the home activity when the
        // intent is started, so back does not reach screens left in it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        New_iLauncher_App.launchWithAdChoice(i, activity);
    }
}
