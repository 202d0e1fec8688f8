/*
 * Changes CheckAppLock_Activity's enteredPin and pinCount together and redraws its dots, so the
 * count keeps matching the number of digits typed. EraseListener undoes one digit from the same
 * two fields, and DoneListener reads the string.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import common.util.text.helper.PinConcat;
import iphonex.launcher.applelauncher.iphonestyle.CheckAppLock_Activity;

/**
 * Keypad listener that appends digit 0 to the PIN on CheckAppLock_Activity.
 */
public class Pin0Listener implements View.OnClickListener {
    public final CheckAppLock_Activity activity;

    public Pin0Listener(CheckAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Counts 0..3 accept a digit, capping the PIN at four; a fifth press only shows the toast.
        if (this.activity.pinCount <= 3) {
            // A new StringBuilder goes to PinConcat.concat on every press; for example "40" with
            // count 2 becomes "400" with count 3.
            this.activity.enteredPin = PinConcat.concat(new StringBuilder(), this.activity.enteredPin, "0");
            this.activity.pinCount++;
            // Runs after the increment so the dots match the new length.
            this.activity.updateDots();
            return;
        }
        Toast.makeText(activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
    }
}
