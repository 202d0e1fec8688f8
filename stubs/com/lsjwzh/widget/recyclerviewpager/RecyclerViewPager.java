// Stands in for com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager (not served here): a
// horizontal RecyclerView in which each item is one page as wide as the view; a swipe moves a
// whole page and a page left half-way springs to the nearer one.
package com.lsjwzh.widget.recyclerviewpager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPager extends RecyclerView {

    public RecyclerViewPager(Context context) {
        super(context);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected FrameLayout newScroller(boolean horizontal) {
        // Only a horizontal list is paged here; the library's pager also pages a list with a
        // vertical layout manager.
        return horizontal ? new PageScroller(getContext()) : super.newScroller(false);
    }

    /** Scrolls sideways and comes to rest on a page boundary after each swipe. */
    static class PageScroller extends HorizontalScrollView {

        private final int touchSlop;
        private int startPage;
        private float downX;
        private long downTime;
        private ValueAnimator settler;

        PageScroller(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // every page (a line of the list) is as wide as the view
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (getChildCount() > 0 && width > 0) {
                ViewGroup content = (ViewGroup) getChildAt(0);
                for (int i = 0; i < content.getChildCount(); i++) {
                    View line = content.getChildAt(i);
                    if (line.getLayoutParams().width != width) {
                        line.getLayoutParams().width = width;
                        line.requestLayout();
                    }
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            int width = r - l;
            if (width > 0 && (settler == null || !settler.isRunning()) && getScrollX() % width != 0) {
                scrollTo(Math.round(getScrollX() / (float) width) * width, 0);
            }
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            int width = Math.max(1, getWidth());
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                if (settler != null) {
                    settler.cancel();
                    settler = null;
                }
                startPage = Math.round(getScrollX() / (float) width);
                downX = ev.getX();
                downTime = ev.getEventTime();
            }
            float moved = ev.getX() - downX;
            if (action != MotionEvent.ACTION_UP || Math.abs(moved) <= touchSlop) {
                boolean handled = super.dispatchTouchEvent(ev);
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    settle(Math.round(getScrollX() / (float) width));
                }
                return handled;
            }
            // the end of a swipe: the scroll view gets a cancel, so it starts no free fling, and
            // the list moves one page the swipe's way, or back if it went too short and slow
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            float speed = Math.abs(moved) / Math.max(1, ev.getEventTime() - downTime);
            // A swipe changes page past a third of the width or above 0.5 px per ms, fixed here;
            // the library's pager takes its trigger offset and fling factor from settings that can
            // be changed.
            if (Math.abs(moved) > width / 3f || speed > 0.5f) {
                settle(moved < 0 ? startPage + 1 : startPage - 1);
            } else {
                settle(startPage);
            }
            return true;
        }

        private void settle(int page) {
            int pages = getChildCount() > 0 ? ((ViewGroup) getChildAt(0)).getChildCount() : 0;
            page = Math.max(0, Math.min(pages - 1, page));
            int to = page * getWidth();
            if (getScrollX() == to) {
                return;
            }
            settler = ValueAnimator.ofInt(getScrollX(), to);
            settler.setDuration(250L);
            settler.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scrollTo((Integer) animation.getAnimatedValue(), 0);
                }
            });
            settler.start();
        }
    }
}
