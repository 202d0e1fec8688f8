/*
 * Click handler that opens Set_PIN_LockScreenActivity and then cancels the activity's dialog.
 */
package app.lockscreen.listeners;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.LockScreen.Set_PIN_LockScreenActivity;

public class SetPinClickListener implements View.OnClickListener {

    public final ScreenLock_MainActivity activity;

    public SetPinClickListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Set_PIN_LockScreenActivity.class);
        activity.startActivity(intent);
        // Closes the dialog after the PIN screen is launched, so it is not left showing when the
        // user returns; dialog must be non-null here.
        activity.dialog.cancel();
    }
}
