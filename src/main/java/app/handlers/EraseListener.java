/*
 * Edits CheckAppLock_Activity's enteredPin and pinCount together and redraws the dots, so the
 * count keeps matching the string's length.
 */
package app.handlers;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.CheckAppLock_Activity;

/**
 * Erase key on CheckAppLock_Activity: removes the last digit typed.
 */
public class EraseListener implements View.OnClickListener {
    public final CheckAppLock_Activity activity;

    public EraseListener(CheckAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing to remove when no digit has been typed.
        if (this.activity.pinCount > 0) {
            // Drops the final character, so "472" with count 3 becomes "47" with count 2.
            this.activity.enteredPin = this.activity.enteredPin.substring(0, this.activity.enteredPin.length() - 1);
            this.activity.pinCount--;
            this.activity.updateDots();
        }
    }
}
