/*
 * Click handler on the exit dialog's house ad: it reads the entry at position in the shared
 * SplashHomeActivity.adsList and opens its playurl with a VIEW intent in a new task.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Opens the store URL of the house ad shown in the dialog.
 */
public class SplashExitAdClickListener implements View.OnClickListener {
    public final SplashHomeActivity activity;
    /**
     * Index into adsList chosen when the dialog was built; 0 opens the first entry.
     */
    public final int position;

    public SplashExitAdClickListener(SplashHomeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position must still index SplashHomeActivity.adsList at click time.
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(SplashHomeActivity.adsList.get(position).playurl))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
