/*
 * Opens the default messaging app when the dock's messages button is tapped.
 */
package launcher.home.ui.components;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

/**
 * Click listener for the dock's messages button.
 */
public class MessageClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public MessageClickListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the default messaging app. A failure to start it is only printed.
        try {
            // makeMainSelectorActivity builds an ACTION_MAIN intent with a selector for the
            // messaging category, so the system picks the app set to handle messaging. A missing
            // handler throws into the catch.
            activity.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
