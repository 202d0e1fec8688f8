/*
 * Click handler that wipes the saved screen-lock PIN by writing an empty string to the default
 * shared preferences, then clears the digits being typed through resetPin.
 */
package app.lockscreen.listeners;

import android.preference.PreferenceManager;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.Set_PIN_LockScreenActivity;

public class ClearPinClickListener implements View.OnClickListener {

    public final Set_PIN_LockScreenActivity activity;

    public ClearPinClickListener(Set_PIN_LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putString("screen_lock_password", "").apply();
        this.activity.resetPin();
    }
}
