/*
 * Custom RelativeLayout that adds one white TextView as a draggable bar and handles the whole drag
 * in its own onTouchEvent. The bar moves by changing its left margin. barLeft and barLeftBound
 * start at 0 and are set through static setters; the constructor also registers a global layout
 * listener. On release the bar either fires UnlockBarListener or is animated back to barLeft by a
 * ValueAnimator whose update listener writes the margin.
 */
package iphonex.launcher.applelauncher.iphonestyle.LockScreen;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lockscreen.listeners.UnlockBarAnimationListener;
import app.lockscreen.listeners.UnlockBarLayoutListener;

/**
 * Slide-to-unlock track holding the bar view. The bar starts centred; dragged further than its
 * bound to either side it reports an unlock, else it moves back.
 */
public class ScreenLock_UnlockBar extends RelativeLayout {

    /**
     * Told when the bar is dragged past its bound.
     */
    public interface UnlockBarListener {
        void onUnlock();
    }

    private TextView barView;
    private int barWidth;
    /**
     * The bar's resting left margin, set once the track is laid out.
     */
    private int barLeft;
    /**
     * How far the bar must be dragged from its rest to unlock.
     */
    private int barLeftBound;
    private UnlockBarListener listener;
    private boolean dragging;
    /**
     * Touch x at ACTION_DOWN; each move is measured from it.
     */
    private float downX;

    public ScreenLock_UnlockBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.barWidth = toPx(this, 80);
        this.barView = new TextView(context);
        this.barView.setText("Unlock");
        this.barView.setGravity(Gravity.CENTER);
        this.barView.setTextColor(Color.BLACK);
        this.barView.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.barWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        addView(this.barView, params);
        getViewTreeObserver().addOnGlobalLayoutListener(new UnlockBarLayoutListener(this));
    }

    public void setUnlockBarListener(UnlockBarListener listener) {
        this.listener = listener;
    }

    /**
     * These public static accessors give the listener classes in another package access to the
     * private fields.
     */
    public static TextView getBarView(ScreenLock_UnlockBar bar) {
        return bar.barView;
    }

    public static int getBarWidth(ScreenLock_UnlockBar bar) {
        return bar.barWidth;
    }

    public static void setBarLeft(ScreenLock_UnlockBar bar, int left) {
        bar.barLeft = left;
    }

    public static void setBarLeftBound(ScreenLock_UnlockBar bar, int bound) {
        bar.barLeftBound = bound;
    }

    /**
     * Converts dp to pixels for this view's screen.
     */
    public static int toPx(ScreenLock_UnlockBar bar, int dp) {
        // Rounds to the nearest pixel: 80 dp at density 1.33125 is 106.5, plus 0.5 is 107.0, which
        // casts to 107.
        return (int) (dp * bar.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.barView.getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the bar itself starts a drag.
                this.dragging = event.getX() >= params.leftMargin && event.getX() <= params.leftMargin + this.barWidth;
                this.downX = event.getX();
                // Returning false on a down outside the bar means this view gets no further events
                // for that gesture.
                return this.dragging;
            case MotionEvent.ACTION_MOVE:
                if (this.dragging) {
                    int left = this.barLeft + (int) (event.getX() - this.downX);
                    // Example: width 1080, barWidth 220, barLeft 430; a drag of +700 gives 1130,
                    // which is clamped to 860 so the bar stays inside the track. If the track is
                    // narrower than the bar, the margin becomes 0.
                    params.leftMargin = Math.max(0, Math.min(left, getWidth() - this.barWidth));
                    this.barView.requestLayout();
                }
                return this.dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!this.dragging) {
                    return false;
                }
                this.dragging = false;
                // Distance counts in either direction from rest: with barLeft 430 and a bound of
                // 300, a margin of 860 unlocks and a margin of 600 springs back. With no listener
                // set, even a long drag springs back.
                if (Math.abs(params.leftMargin - this.barLeft) >= this.barLeftBound && this.listener != null) {
                    this.listener.onUnlock();
                } else {
                    // Animates the margin from where the finger left it back to barLeft.
                    ValueAnimator animator = ValueAnimator.ofInt(params.leftMargin, this.barLeft);
                    animator.addUpdateListener(new UnlockBarAnimationListener(this, params));
                    animator.start();
                }
                return true;
        }
        return false;
    }
}
