/*
 * At exactly four digits it saves enteredPin to default SharedPreferences, confirms with a toast
 * and finishes. Any other count only shows a toast.
 */
package app.handlers;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import iphonex.launcher.applelauncher.iphonestyle.SetAppLock_Activity;

/**
 * Done label on SetAppLock_Activity: stores a four-digit PIN under app_lock_password, the key
 * CheckAppLock_Activity reads, and leaves. A shorter PIN is not stored.
 */
public class SetAppLockDoneListener implements View.OnClickListener {
    public final SetAppLock_Activity activity;

    public SetAppLockDoneListener(SetAppLock_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.pinCount == 4) {
            // apply returns at once and writes to disk later, so finish can follow straight away,
            // and reads from the same preferences see the new value immediately.
            PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putString("app_lock_password", this.activity.enteredPin).apply();
            Toast.makeText(activity, "PIN set", Toast.LENGTH_LONG).show();
            this.activity.finish();
            return;
        }
        Toast.makeText(activity, "Enter 4 digits PIN", Toast.LENGTH_LONG).show();
    }
}
