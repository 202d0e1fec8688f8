/*
 * Click handler that discards the PIN entry in progress by delegating to the activity's resetPin,
 * the same call used after a mismatched confirmation.
 */
package app.lockscreen.listeners;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.Set_PIN_LockScreenActivity;

public class ResetPinClickListener implements View.OnClickListener {

    public final Set_PIN_LockScreenActivity activity;

    public ResetPinClickListener(Set_PIN_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.resetPin();
    }
}
