/*
 * Handles the 7 key on the PIN-setting screen: it appends "7" to the activity's pin, raises
 * pinLength and redraws the dots.
 */
package app.lockscreen.listeners;

import android.view.View;
import android.widget.Toast;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.Set_PIN_LockScreenActivity;

public class Digit7Listener implements View.OnClickListener {

    public final Set_PIN_LockScreenActivity activity;

    public Digit7Listener(Set_PIN_LockScreenActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Caps input at four digits: at pinLength 3 one more digit is taken and the count reaches
        // 4; at 4 the toast shows instead.
        if (this.activity.pinLength <= 3) {
            this.activity.pin += "7";
            ++this.activity.pinLength;
            this.activity.updateDots();
        } else {
            Toast.makeText(this.activity, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
        }
    }
}
