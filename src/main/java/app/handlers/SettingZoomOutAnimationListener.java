/*
 * Animation listener for the corner badge that starts next on the same view when the zoom-out it
 * listens to finishes.
 */
package app.handlers;

import android.view.View;
import android.view.animation.Animation;

import iphonex.launcher.applelauncher.iphonestyle.SettingActivity;

/**
 * Corner badge of the settings ad dialog: when the zoom-out ends, the zoom-in starts on the same
 * view. With a null view nothing is started.
 */
public class SettingZoomOutAnimationListener implements Animation.AnimationListener {
    public final SettingActivity activity;
    public final View view;
    /**
     * If it is paired with a SettingZoomInAnimationListener that points back at the zoom-out, the
     * badge alternates between the two animations.
     */
    public final Animation next;

    public SettingZoomOutAnimationListener(SettingActivity activity, View view, Animation next) {
        this.activity = activity;
        this.view = view;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation a) {
    }

    @Override
    public void onAnimationEnd(Animation a) {
        if (view != null) {
            view.startAnimation(next);
        }
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }
}
