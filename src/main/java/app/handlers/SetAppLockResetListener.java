/*
 * Click handler that passes the reset label's tap to the activity's resetPin; all clearing of the
 * typed PIN happens there, not here.
 */
package app.handlers;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SetAppLock_Activity;

/**
 * Reset label on SetAppLock_Activity: clears the typed PIN.
 */
public class SetAppLockResetListener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public SetAppLockResetListener(SetAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.resetPin();
    }
}
