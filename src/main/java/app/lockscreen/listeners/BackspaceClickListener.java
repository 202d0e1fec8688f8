/*
 * Click handler that deletes the last entered digit on the PIN-setting screen. It keeps the pin
 * string and its pinLength counter in step, then redraws the dots.
 */
package app.lockscreen.listeners;

import android.util.Log;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.Set_PIN_LockScreenActivity;

public class BackspaceClickListener implements View.OnClickListener {

    public final Set_PIN_LockScreenActivity activity;

    public BackspaceClickListener(Set_PIN_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // nothing to delete
        if (this.activity.pin.isEmpty()) {
            return;
        }
        // Drops the final character, so "123" becomes "12", and pinLength then drops by one to
        // match.
        this.activity.pin = this.activity.pin.substring(0, this.activity.pin.length() - 1);
        --this.activity.pinLength;
        this.activity.updateDots();
        Log.e("---vvh---", "dote_value : " + this.activity.pinLength);
    }
}
