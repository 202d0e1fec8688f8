/*
 * Opens AppLinks.linkUrl with a VIEW intent started from the first activity.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_First_Activity;

/**
 * Click listener that opens the app link URL.
 */
public class OpenUrlClickListener implements View.OnClickListener {
    public final New_iLauncher_First_Activity activity;

    public OpenUrlClickListener(New_iLauncher_First_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The URL is read at click time, so a change to linkUrl applies on the next click.
        Uri uriUrl = Uri.parse(AppLinks.linkUrl);
        Intent launchBrowser = new Intent("android.intent.action.VIEW", uriUrl);
        activity.startActivity(launchBrowser);
    }
}
