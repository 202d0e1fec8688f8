/*
 * Animates the control center camera button on touch and then opens the camera. A press grows the
 * button. A release shrinks it back, slides the controls layout away, hides it and calls the
 * activity's openCamera.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import common.ui.animation.ViewScaleAnimator;
import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.R;

/**
 * Touch listener for control center camera icon.
 */
public class ControlCenterTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public ControlCenterTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every event is consumed, because the method always returns true.
        switch (event.getAction()) {
            // Only DOWN and UP are handled. Any other action, such as MOVE, changes nothing.
            case MotionEvent.ACTION_DOWN:
                ViewScaleAnimator viewScaleAnimator = new ViewScaleAnimator(activity.cameraButton);
                // The scale grows the button's width by exactly the margin_half dimension. For
                // example, a 12 px margin on a 120 px button gives 12/120 + 1 = 1.1, so the width
                // becomes 132 px.
                viewScaleAnimator.setScale((activity.getResources().getDimension(
                        R.dimen.control_center_margin_half) / activity.cameraButton
                        .getWidth()) + 1.0f);
                viewScaleAnimator.setDuration(500L);
                viewScaleAnimator.start();
                break;
            case MotionEvent.ACTION_UP:
                // A fresh animator returns the button to its natural size over the same 500 ms.
                ViewScaleAnimator viewScaleAnimator1 = new ViewScaleAnimator(
                        activity.cameraButton);
                viewScaleAnimator1.setScale(1.0f);
                viewScaleAnimator1.setDuration(500L);
                viewScaleAnimator1.start();

                Animation slide = AnimationUtils.loadAnimation(activity, R.anim.slide_down);

                // The layout's slide-down animation starts before it is hidden, and the camera
                // opens right after.
                activity.controlsLayout.startAnimation(slide);
                activity.controlsLayout.setVisibility(View.GONE);

                activity.openCamera();
                break;
        }

        return true;
    }
}
