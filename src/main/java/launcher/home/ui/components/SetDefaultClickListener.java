/*
 * Opens the system home settings screen, where the default home app is picked, when the dialog's
 * set button is tapped.
 */
package launcher.home.ui.components;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

/**
 * Click listener for the default-launcher dialog's set button: opens the system screen where the
 * user picks the default home app.
 */
public class SetDefaultClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public SetDefaultClickListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The action is named by its string. A device without that screen throws here, and the
            // catch only prints the trace.
            activity.startActivity(new Intent("android.settings.HOME_SETTINGS"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
