/*
 * Reads enteredPin, savedPassword and packageName from CheckAppLock_Activity. On a match it asks
 * the package manager for that package's launch intent and then always finishes. On a mismatch the
 * activity stays open.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import iphonex.launcher.applelauncher.iphonestyle.CheckAppLock_Activity;

/**
 * Done label on CheckAppLock_Activity: opens the locked app when the typed PIN matches the
 * stored one, otherwise clears the entry.
 */
public class DoneListener implements View.OnClickListener {
    public final CheckAppLock_Activity activity;

    public DoneListener(CheckAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // enteredPin is the receiver of equals, so it must be non-null when Done is pressed.
        if (this.activity.enteredPin.equals(this.activity.savedPassword)) {
            Intent intent = this.activity.getPackageManager().getLaunchIntentForPackage(this.activity.packageName);
            // A package without a launch screen just closes the lock.
            if (intent != null) {
                this.activity.startActivity(intent);
            }
            this.activity.finish();
            return;
        }
        Toast.makeText(activity, "Wrong PIN", Toast.LENGTH_LONG).show();
        this.activity.resetPin();
    }
}
