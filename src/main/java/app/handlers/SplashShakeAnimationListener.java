/*
 * Animation listener that keeps the splash download button shaking by starting the shake again
 * each time it ends.
 */
package app.handlers;

import android.view.animation.Animation;
import android.widget.Button;

import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Restarts the shake on the download button each time it ends, so the button keeps shaking.
 */
public class SplashShakeAnimationListener implements Animation.AnimationListener {
    public final SplashHomeActivity activity;
    public final Button button;
    public final Animation shake;

    public SplashShakeAnimationListener(SplashHomeActivity activity, Button button, Animation shake) {
        this.activity = activity;
        this.button = button;
        this.shake = shake;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The same Animation is reused, and its end is what calls this, so the shake repeats with
        // no end; nothing in this class stops it.
        button.startAnimation(shake);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
