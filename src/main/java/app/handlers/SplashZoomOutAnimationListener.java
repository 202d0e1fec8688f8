/*
 * Animation listener on the splash corner view that starts next on that view when the zoom-out
 * ends.
 */
package app.handlers;

import android.view.View;
import android.view.animation.Animation;

import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * When the corner zoom ends, starts the opposite zoom on the same view. A null view is left alone.
 */
public class SplashZoomOutAnimationListener implements Animation.AnimationListener {
    public final SplashHomeActivity activity;
    public final View view;
    /**
     * If it is set up with a SplashZoomInAnimationListener that points back here, the zoom-out and
     * zoom-in keep following each other.
     */
    public final Animation next;

    public SplashZoomOutAnimationListener(SplashHomeActivity activity, View view, Animation next) {
        this.activity = activity;
        this.view = view;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (view != null) {
            view.startAnimation(next);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
