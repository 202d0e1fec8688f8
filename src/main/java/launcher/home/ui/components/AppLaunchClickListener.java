/*
 * Opens the home grid app named by packageName. A stored PIN sends the tap to
 * CheckAppLock_Activity, which gets the package, and otherwise the package's launch intent starts
 * directly.
 */
package launcher.home.ui.components;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.CheckAppLock_Activity;
import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

/**
 * Click listener for an app on the home grid. While an app-lock PIN is stored the app opens
 * through the PIN check, otherwise at once.
 */
public class AppLaunchClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;
    public final String packageName;

    public AppLaunchClickListener(New_iLauncher_MainActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        // The default empty string means no PIN is stored, so the app opens without a check.
        String pin = PreferenceManager.getDefaultSharedPreferences(activity).getString("app_lock_password", "");
        if (!pin.equals("")) {
            Intent intent = new Intent(activity, CheckAppLock_Activity.class);
            // The check activity receives only the package name under this key; the app itself is
            // not started here in the locked case.
            intent.putExtra("intent_packagename", packageName);
            activity.startActivity(intent);
            return;
        }
        // A package without a launch intent is left alone.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            // The intent comes from the package manager, so it already names the app's launcher
            // activity.
            activity.startActivity(launch);
        }
    }
}
