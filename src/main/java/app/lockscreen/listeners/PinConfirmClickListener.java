/*
 * Handles the confirm key of a two-step PIN setup. The first complete four-digit entry is parked
 * in firstPin and the input is cleared for a second entry. A matching second entry is saved to the
 * default shared preferences under screen_lock_password and the activity finishes. A mismatch
 * vibrates, shakes the PIN view and calls resetPin.
 */
package app.lockscreen.listeners;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.Set_PIN_LockScreenActivity;
import iphonex.launcher.applelauncher.iphonestyle.R;

import common.util.text.helper.PinConcat;

public class PinConfirmClickListener implements View.OnClickListener {

    public final Set_PIN_LockScreenActivity activity;

    public PinConfirmClickListener(Set_PIN_LockScreenActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Taps with fewer than four digits entered do nothing at all.
        if (this.activity.pinLength == 4) {
            Toast.makeText(this.activity, "password get", Toast.LENGTH_LONG).show();
            // An empty firstPin marks the first pass. Clearing pin, pinLength and the dots lets
            // the same keypad collect the re-entry.
            if (this.activity.firstPin.equals("")) {
                this.activity.firstPin = this.activity.pin;
                this.activity.pinLength = 0;
                this.activity.pin = "";
                this.activity.updateDots();
                this.activity.titleText.setText("Re-Enter Your PIN");
            } else if (this.activity.pin.equals(this.activity.firstPin)) {
                Toast.makeText(this.activity, "Your PIN Match", Toast.LENGTH_LONG).show();
                PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putString("screen_lock_password", PinConcat.concat("").append(this.activity.pin).toString()).apply();
                this.activity.finish();
            } else {
                Vibrator v = (Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE);
                // VibrationEffect exists only from API 26 (Oreo). Older devices use the plain
                // duration overload, and both branches vibrate for 500 ms.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                else {
                    //deprecated in API 26
                    v.vibrate(500);
                }
                this.activity.pinView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.shake));
                Toast.makeText(this.activity, "Your PIN Doesn't Match", Toast.LENGTH_LONG).show();
                this.activity.resetPin();
            }
        }
    }
}
