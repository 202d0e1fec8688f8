// Stands in for androidx.viewpager.widget.ViewPager (not served here): lays its adapter's pages
// side by side, each as wide as the pager, keeps the current page and the ones beside it made,
// moves on setCurrentItem and on a horizontal swipe, and tells the page transformer and the
// listeners where the pages are.
package androidx.viewpager.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {

    /** Places a page; position is 0 for the page shown, -1 one page left of it, 1 one right. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    /** Told of scrolling, of the scroll state (0 idle, 1 dragging, 2 settling) and of a new page. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SETTLING = 2;

    /** A page made by the adapter, and its view once found among the children. */
    private static class Page {
        int position;
        Object object;
        View view;
    }

    private PagerAdapter adapter;
    private final List<Page> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PageTransformer transformer;
    private boolean reverseDrawing;
    private int current;
    private int scrollState = SCROLL_STATE_IDLE;
    private ValueAnimator settler;

    private final int touchSlop;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;
    private float dragScroll;
    private long downTime;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        stopSettling();
        // Old pages are dropped without destroyItem and their views stay as children, unlike the
        // library, which destroys them through the old adapter and removes their views.
        pages.clear();
        this.adapter = adapter;
        current = 0;
        scrollTo(0, 0);
        populate();
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Shows the page at item at once. */
    public void setCurrentItem(int item) {
        // Jumps at once, unlike the library, which scrolls smoothly to the page once the pager has
        // been laid out.
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        stopSettling();
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        populate();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
        scrollTo(item * getWidth(), 0);
        transformPages();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.transformer = transformer;
        this.reverseDrawing = reverseDrawingOrder;
        setChildrenDrawingOrderEnabled(reverseDrawingOrder);
        transformPages();
    }

    /** Adds a listener. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Makes the current page and its neighbours, drops the others, and finds their views. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        adapter.startUpdate(this);
        for (int i = pages.size() - 1; i >= 0; i--) {
            Page page = pages.get(i);
            // Pages at or past a shrunken count are dropped here, while the library throws
            // IllegalStateException when the count changed without notifyDataSetChanged.
            if (Math.abs(page.position - current) > 1 || page.position >= count) {
                pages.remove(i);
                adapter.destroyItem(this, page.position, page.object);
            }
        }
        for (int position = Math.max(0, current - 1); position <= Math.min(count - 1, current + 1); position++) {
            if (pageAt(position) == null) {
                Page page = new Page();
                page.position = position;
                page.object = adapter.instantiateItem(this, position);
                pages.add(page);
            }
        }
        Page shown = pageAt(current);
        if (shown != null) {
            adapter.setPrimaryItem(this, current, shown.object);
        }
        // a fragment adapter adds its views only when it commits here
        adapter.finishUpdate(this);
        findPageViews();
    }

    private Page pageAt(int position) {
        for (Page page : pages) {
            if (page.position == position) {
                return page;
            }
        }
        return null;
    }

    private Page pageOf(View child) {
        for (Page page : pages) {
            if (page.view == child) {
                return page;
            }
        }
        return null;
    }

    private void findPageViews() {
        for (Page page : pages) {
            if (page.view != null && page.view.getParent() == this) {
                continue;
            }
            page.view = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (pageOf(child) == null && adapter.isViewFromObject(child, page.object)) {
                    page.view = child;
                    break;
                }
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (adapter != null) {
            findPageViews();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidth, childHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Page page = pageOf(child);
            if (page == null) {
                // a child that is no page of the adapter takes no room
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = page.position * width + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (!dragging && settler == null) {
            scrollTo(current * width, 0);
        }
        transformPages();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int width = getWidth();
        if (width <= 0) {
            return;
        }
        int position = (int) Math.floor(l / (float) width);
        int pixels = l - position * width;
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrolled(position, pixels / (float) width, pixels);
        }
        transformPages();
    }

    private void transformPages() {
        if (transformer == null) {
            return;
        }
        int width = getWidth();
        for (Page page : pages) {
            if (page.view != null) {
                float position = width > 0
                        ? (page.position * width - getScrollX()) / (float) width : page.position - current;
                transformer.transformPage(page.view, position);
            }
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Goes by child index, unlike the library, which first orders the children by page
        // position.
        return reverseDrawing ? childCount - 1 - drawingPosition : drawingPosition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (adapter == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                // Always catches a settling pager, unlike the library, which jumps to the end of
                // the settle instead when it is already close to its page.
                if (settler != null) {
                    // a finger on a moving pager catches it
                    stopSettling();
                    startDrag(ev.getX());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Starts a drag once the horizontal move exceeds the vertical, while the library
                // wants it to be more than twice the vertical.
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)
                        && !canScroll(this, (int) dx, (int) ev.getX(), (int) ev.getY())) {
                    startDrag(ev.getX());
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                if (settler != null) {
                    stopSettling();
                    startDrag(ev.getX());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop
                        && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    startDrag(ev.getX());
                }
                if (dragging) {
                    int width = getWidth();
                    dragScroll += lastX - ev.getX();
                    lastX = ev.getX();
                    float min = Math.max(0, current - 1) * width;
                    float max = Math.min(adapter.getCount() - 1, current + 1) * width;
                    dragScroll = Math.max(min, Math.min(max, dragScroll));
                    scrollTo((int) dragScroll, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // A cancel settles on the nearest page here, while the library goes back to
                    // the current page.
                    settleTo(targetPage(ev));
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void down(MotionEvent ev) {
        downX = lastX = ev.getX();
        downY = ev.getY();
        downTime = ev.getEventTime();
    }

    private void startDrag(float x) {
        dragging = true;
        lastX = x;
        dragScroll = getScrollX();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    /** The nearest page, or on a quick flick the next page in the flick's direction. */
    private int targetPage(MotionEvent ev) {
        int width = Math.max(1, getWidth());
        float page = getScrollX() / (float) width;
        float moved = ev.getX() - downX;
        float speed = Math.abs(moved) / Math.max(1, ev.getEventTime() - downTime);
        int target;
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && speed > 0.5f && Math.abs(moved) > touchSlop) {
            target = moved < 0 ? (int) Math.ceil(page) : (int) Math.floor(page);
        } else {
            // The library rounds with a bias of 0.4 or 0.6, depending on whether the scrolled page
            // is at or past the current one, and measures fling speed with a VelocityTracker. This
            // code uses plain rounding and the gesture's average speed.
            target = Math.round(page);
        }
        return Math.max(0, Math.min(adapter.getCount() - 1, target));
    }

    private void settleTo(int target) {
        if (target != current) {
            current = target;
            populate();
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(target);
            }
        }
        int to = target * getWidth();
        if (getScrollX() == to) {
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        setScrollState(SCROLL_STATE_SETTLING);
        final ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), to);
        // Fixed, unlike the library, which scales the settle with distance and fling speed, up to
        // 600 ms.
        animator.setDuration(250L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (settler == animator) {
                    settler = null;
                    setScrollState(SCROLL_STATE_IDLE);
                }
            }
        });
        settler = animator;
        animator.start();
    }

    private void stopSettling() {
        if (settler != null) {
            ValueAnimator animator = settler;
            settler = null;
            animator.cancel();
        }
    }

    private void setScrollState(int state) {
        if (state != scrollState) {
            scrollState = state;
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }

    /** Whether a view under (x, y) inside group can itself scroll the way a drag of dx asks. */
    private static boolean canScroll(ViewGroup group, int dx, int x, int y) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            int cx = x + group.getScrollX() - child.getLeft();
            int cy = y + group.getScrollY() - child.getTop();
            if (child.getVisibility() == VISIBLE && cx >= 0 && cx < child.getWidth() && cy >= 0 && cy < child.getHeight()
                    && (child.canScrollHorizontally(-dx)
                    || child instanceof ViewGroup && canScroll((ViewGroup) child, dx, cx, cy))) {
                return true;
            }
        }
        return false;
    }
}
