/*
 * Erase-key handler that shortens the typed PIN by one digit, keeping enteredPin and pinCount in
 * step and then calling updateDots.
 */
package app.handlers;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.SetAppLock_Activity;

/**
 * Erase key on SetAppLock_Activity: removes the last digit typed.
 */
public class SetAppLockEraseListener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public SetAppLockEraseListener(SetAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing to remove when no digit has been typed.
        if (this.activity.pinCount > 0) {
            // Assumes pinCount equals enteredPin's length: "123" with count 3 becomes "12" with
            // count 2.
            this.activity.enteredPin = this.activity.enteredPin.substring(0, this.activity.enteredPin.length() - 1);
            this.activity.pinCount--;
            // Called last so updateDots sees both fields already changed.
            this.activity.updateDots();
        }
    }
}
