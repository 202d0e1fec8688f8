/*
 * Drives the unlock bar's slide animation. On each animator frame it writes the Integer value into
 * the held layout params and asks the bar view to lay out again.
 */
package app.lockscreen.listeners;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_UnlockBar;

/**
 * Applies the animated value as the bar view's left margin and re-lays it out.
 */
public class UnlockBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ScreenLock_UnlockBar bar;
    public final RelativeLayout.LayoutParams params;

    public UnlockBarAnimationListener(ScreenLock_UnlockBar bar, RelativeLayout.LayoutParams params) {
        this.bar = bar;
        this.params = params;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast throws unless the animator yields Integers. Only requestLayout follows, with no
        // setLayoutParams, so params must be the bar view's own LayoutParams for the margin to
        // apply.
        this.params.leftMargin = (Integer) animator.getAnimatedValue();
        ScreenLock_UnlockBar.getBarView(bar).requestLayout();
    }
}
