/*
 * Animation listener that loops a shake on one view by restarting the same Animation object from
 * its end callback.
 */
package app.handlers;

import android.view.View;
import android.view.animation.Animation;

import iphonex.launcher.applelauncher.iphonestyle.SettingActivity;

/**
 * Keeps the download button of the settings ad dialog shaking: each time the shake ends it starts
 * again.
 */
public class SettingShakeAnimationListener implements Animation.AnimationListener {
    public final SettingActivity activity;
    public final View view;
    /**
     * The same instance is restarted every time, so this object must be its listener for the loop
     * to go on.
     */
    public final Animation animation;

    public SettingShakeAnimationListener(SettingActivity activity, View view, Animation animation) {
        this.activity = activity;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation a) {
    }

    @Override
    public void onAnimationEnd(Animation a) {
        // Restarting here makes the loop endless, and nothing in this class stops it.
        view.startAnimation(animation);
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }
}
