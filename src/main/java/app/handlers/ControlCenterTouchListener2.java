/*
 * Makes homeLayout in the control panel act as a pressable home button. The press scales it up,
 * and the release scales it back and sends a home-screen intent. Any event collapses the sliding
 * panel.
 */
package app.handlers;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import common.ui.animation.ViewScaleAnimator;
import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.R;

public class ControlCenterTouchListener2 implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public ControlCenterTouchListener2(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN and ACTION_UP animate; move and cancel events go straight to the panel
        // collapse below.
        switch (event.getAction()) {
            // homeLayout grows by half the margin relative to its width, e.g. 24px on 1080px gives
            // scale 1.022.
            case MotionEvent.ACTION_DOWN:
                ViewScaleAnimator pressAnimator = new ViewScaleAnimator(activity.homeLayout);
                pressAnimator.setScale(1.0f
                        + (activity
                        .getResources()
                        .getDimension(R.dimen.control_center_margin_half) / ((float) activity.homeLayout
                        .getWidth())));
                pressAnimator.setDuration(500L);
                pressAnimator.start();
                break;
            // On release the scale is restored, then the home screen is requested.
            case MotionEvent.ACTION_UP:
                ViewScaleAnimator viewScaleAnimator = new ViewScaleAnimator(
                        activity.homeLayout);
                viewScaleAnimator.setScale(1.0f);
                viewScaleAnimator.setDuration(500L);
                viewScaleAnimator.start();
                // MAIN with the HOME category resolves to the device's home-screen app, and
                // NEW_TASK starts it in its own task.
                Intent i = new Intent("android.intent.action.MAIN");
                i.addCategory("android.intent.category.HOME");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
                break;
        }
        // This runs for every event, the press included, so the panel starts collapsing as soon as
        // the finger lands.
        activity.slidingLayout
                .setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        // Consuming ACTION_DOWN keeps the release coming to this listener, and the home intent
        // depends on that.
        return true;
    }
}
