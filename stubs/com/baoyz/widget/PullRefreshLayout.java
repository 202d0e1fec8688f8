// Stand-in for com.baoyz.widget.PullRefreshLayout (the pull-refresh library is not served here): a
// layout around a list that calls its listener when the list is pulled down from its top.
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PullRefreshLayout extends FrameLayout {
    /**
     * How far (px) a downward drag must go to count as a pull.
     */
    public static final int PULL_DISTANCE = 120;

    public OnRefreshListener listener;
    public boolean refreshing;
    public float downY;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * While refreshing, further pulls are ignored; the listener sets it back to false when done.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean atTop() {
        View list = getChildCount() > 0 ? getChildAt(0) : null;
        return list == null || !list.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        // A drag downward that starts with the list at its top is taken from the list as a pull.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > 0 && atTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Unlike the library, the list is not moved and no refresh animation is drawn during
            // the pull; the listener is only called once the finger lifts past PULL_DISTANCE.
            if (event.getY() - downY >= PULL_DISTANCE && atTop() && !refreshing && listener != null) {
                refreshing = true;
                listener.onRefresh();
            }
        }
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
