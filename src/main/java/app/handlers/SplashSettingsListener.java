/*
 * Forwards a click to SplashHomeActivity's static callOpenPlayStore helper, passing the held
 * activity; the listener keeps no other state.
 */
package app.handlers;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Click listener on SplashHomeActivity.
 */
public class SplashSettingsListener implements View.OnClickListener {
    public final SplashHomeActivity activity;

    public SplashSettingsListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // What the click opens is decided entirely by that helper.
        SplashHomeActivity.callOpenPlayStore(activity);
    }
}
