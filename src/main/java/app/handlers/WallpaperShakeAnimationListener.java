/*
 * Animation listener that restarts one Animation on the same view each time it ends, which keeps
 * the view shaking.
 */
package app.handlers;

import android.view.View;
import android.view.animation.Animation;

import iphonex.launcher.applelauncher.iphonestyle.SetWallpepar_Activity;

/**
 * Keeps the download button of the wallpaper picker ad dialog shaking: each time the shake ends it starts
 * again.
 */
public class WallpaperShakeAnimationListener implements Animation.AnimationListener {
    public final SetWallpepar_Activity activity;
    public final View view;
    public final Animation animation;

    public WallpaperShakeAnimationListener(SetWallpepar_Activity activity, View view, Animation animation) {
        this.activity = activity;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation a) {
    }

    @Override
    public void onAnimationEnd(Animation a) {
        // Loops only if animation has this listener attached, because its end is the only trigger;
        // no code here stops the loop.
        view.startAnimation(animation);
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }
}
