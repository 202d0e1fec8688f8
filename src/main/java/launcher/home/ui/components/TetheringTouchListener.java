/*
 * Handles touches on the control center tethering button. A press starts a 500 ms scale-up of
 * activity.tetheringButton. The release scales it back to 1.0 over 500 ms and calls
 * openTetherSettings on the activity.
 */
package launcher.home.ui.components;

import android.view.MotionEvent;
import android.view.View;

import common.ui.animation.ViewScaleAnimator;
import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.R;

/**
 * Touch listener for the control center tethering button.
 */
public class TetheringTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public TetheringTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The button grows by half the margin over its width while it is held.
                ViewScaleAnimator pressAnimator = new ViewScaleAnimator(activity.tetheringButton);
                // Float pixels divided by width; a 7 px half margin on a 140 px button grows it to
                // 1.05.
                pressAnimator.setScale(1.0f + (activity.getResources().getDimension(
                        R.dimen.control_center_margin_half) / activity.tetheringButton.getWidth()));
                pressAnimator.setDuration(500L);
                pressAnimator.start();
                break;
            case MotionEvent.ACTION_UP:
                ViewScaleAnimator releaseAnimator = new ViewScaleAnimator(activity.tetheringButton);
                releaseAnimator.setScale(1.0f);
                releaseAnimator.setDuration(500L);
                releaseAnimator.start();
                // Settings open on every ACTION_UP, whether or not the finger ends over the
                // button.
                activity.openTetherSettings();
                break;
        }
        // Consumes every event so the up action reaches this listener; unmatched actions do
        // nothing.
        return true;
    }
}
