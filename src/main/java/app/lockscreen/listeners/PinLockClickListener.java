/*
 * Click handler that selects PIN mode: it stores lock mode false through
 * ScreenLock_MainActivity.setLockMode and swaps the activity's lockIcon to the PIN image.
 */
package app.lockscreen.listeners;

import android.util.Log;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.R;

public class PinLockClickListener implements View.OnClickListener {

    public final ScreenLock_MainActivity activity;

    public PinLockClickListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.e("qqqqqqq", "PIN_lock click false : ");
        // Here false means PIN; SwipeLockClickListener passes true for swipe mode.
        ScreenLock_MainActivity.setLockMode(this.activity, false);
        this.activity.lockIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.pin_lock_screen));
    }
}
