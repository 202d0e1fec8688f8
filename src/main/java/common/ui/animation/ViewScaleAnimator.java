/*
 * Wraps a View's property animator so that a scale and a duration can be set first and then
 * applied to both axes in one call; the setters only store values, and nothing moves until start
 * is called.
 */
package common.ui.animation;

import android.view.View;

/**
 * Grows or shrinks a view to one scale over a duration, as the control center buttons do when
 * pressed and released.
 */
public class ViewScaleAnimator {
    public final View view;
    public float scale = 1.0f;
    /**
     * Zero until setDuration is called, so a start before that finishes the change at once.
     */
    public long duration;

    public ViewScaleAnimator(View view) {
        this.view = view;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Animates scaleX and scaleY together from their present values to the scale.
     */
    public void start() {
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start();
    }
}
