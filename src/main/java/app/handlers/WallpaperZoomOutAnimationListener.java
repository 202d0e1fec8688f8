/*
 * Chains two view animations: set as the listener of the first animation, it starts next on the
 * same view the moment the first one ends, so the two play back to back. The start and repeat
 * callbacks do nothing.
 */
package app.handlers;

import android.view.View;
import android.view.animation.Animation;

import iphonex.launcher.applelauncher.iphonestyle.SetWallpepar_Activity;

/**
 * Corner badge of the wallpaper picker ad dialog: when the zoom-out ends, the zoom-in starts on the same
 * view. With a null view nothing is started.
 */
public class WallpaperZoomOutAnimationListener implements Animation.AnimationListener {
    public final SetWallpepar_Activity activity;
    public final View view;
    public final Animation next;

    public WallpaperZoomOutAnimationListener(SetWallpepar_Activity activity, View view, Animation next) {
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
            // startAnimation replaces the finished animation on the view, so next runs from its
            // own start values.
            view.startAnimation(next);
        }
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }
}
