/*
 * Each listener keeps one ad index fixed when it is built. A click reads the playurl of that
 * entry, turns it into a view intent and starts it from the settings activity as a new task. The
 * entry is fetched at click time, so the index must still be in range then.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SettingActivity;
import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Click on the house-ad image of the settings ad dialog: opens that entry's store URL.
 */
public class AdItemClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int position;

    public AdItemClickListener(SettingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Same as the dialog's download button: position indexes SplashHomeActivity.adsList.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(SplashHomeActivity.adsList.get(position).playurl))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
