/*
 * Closes the activity's defaultLauncherDialog when its close button is tapped, so that field must
 * already hold the shown dialog.
 */
package launcher.home.ui.components;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

/**
 * Click listener for the default-launcher dialog's close button.
 */
public class DialogCloseClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public DialogCloseClickListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.defaultLauncherDialog.dismiss();
    }
}
