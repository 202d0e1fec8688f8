/*
 * Click handler that selects swipe mode: it stores lock mode true through
 * ScreenLock_MainActivity.setLockMode and swaps lockIcon to the swipe image.
 */
package app.lockscreen.listeners;

import android.util.Log;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.R;

public class SwipeLockClickListener implements View.OnClickListener {

    public final ScreenLock_MainActivity activity;

    public SwipeLockClickListener(ScreenLock_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.e("qqqqqqq", "swipe_lock click true : ");
        // Here true means swipe and PinLockClickListener passes false for PIN mode, so the two
        // handlers toggle one stored flag.
        ScreenLock_MainActivity.setLockMode(this.activity, true);
        this.activity.lockIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.swipe_loack));
    }
}
