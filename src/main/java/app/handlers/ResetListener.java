/*
 * Hands the whole click to CheckAppLock_Activity.resetPin, the same call DoneListener makes on a
 * wrong PIN, so both clear the entry the same way.
 */
package app.handlers;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.CheckAppLock_Activity;

/**
 * Reset label on CheckAppLock_Activity: clears the typed PIN.
 */
public class ResetListener implements View.OnClickListener {
    public final CheckAppLock_Activity activity;

    public ResetListener(CheckAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.resetPin();
    }
}
