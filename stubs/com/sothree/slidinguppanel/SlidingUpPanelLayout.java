// Stands in for com.sothree.slidinguppanel.SlidingUpPanelLayout (not served here): the first child
// is the main content, the second the panel, which shows its top edge (the panel height) at the
// bottom, opens on a drag up or setPanelState(EXPANDED), closes on a drag down or
// setPanelState(COLLAPSED), and reports its slide offset (0 closed, 1 open) and state changes.
package com.sothree.slidinguppanel;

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

public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * Only three states here; the library's enum also has ANCHORED and HIDDEN.
     */
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private final int touchSlop;
    /**
     * Starts at 0 here, so the closed panel shows nothing until it is set; the library's default
     * height is 68 dp.
     */
    private int panelHeight;
    private boolean touchEnabled = true;
    private PanelState state = PanelState.COLLAPSED;
    private float slideOffset;
    private ValueAnimator settler;

    private boolean dragging;
    private boolean downOnPanel;
    private float downY;
    private float downOffset;
    private long downTime;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The height in px of the panel's edge that shows while it is closed. */
    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public PanelState getPanelState() {
        return state;
    }

    /** Opens or closes the panel at once. */
    public void setPanelState(PanelState newState) {
        if (newState == null || newState == PanelState.DRAGGING) {
            throw new IllegalArgumentException("Panel state cannot be null or DRAGGING.");
        }
        stopSettling();
        if (newState == state) {
            return;
        }
        // The panel jumps here; once laid out, the library's layout slides it there with an
        // animation.
        slideTo(newState == PanelState.EXPANDED ? 1f : 0f);
        changeState(newState);
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /** How far the panel travels between closed and open. */
    private int range() {
        View panel = panel();
        return panel == null ? 0 : Math.max(0, panel.getMeasuredHeight() - panelHeight);
    }

    private void slideTo(float offset) {
        slideOffset = Math.max(0f, Math.min(1f, offset));
        requestLayout();
        View panel = panel();
        if (panel != null) {
            for (PanelSlideListener listener : new ArrayList<>(listeners)) {
                listener.onPanelSlide(panel, slideOffset);
            }
        }
    }

    private void changeState(PanelState newState) {
        PanelState previous = state;
        state = newState;
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelStateChanged(panel(), previous, newState);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (getChildCount() > 0) {
            getChildAt(0).measure(childWidth,
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - panelHeight), MeasureSpec.EXACTLY));
        }
        View panel = panel();
        if (panel != null) {
            int wanted = panel.getLayoutParams().height;
            panel.measure(childWidth, wanted >= 0
                    ? MeasureSpec.makeMeasureSpec(wanted, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, wanted == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            // The main content is never dimmed here; the library by default fades it with a colour
            // as the panel opens.
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        View panel = panel();
        if (panel != null) {
            int top = (b - t) - panelHeight - Math.round(slideOffset * range());
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    private boolean onPanel(float y) {
        View panel = panel();
        return panel != null && y >= panel.getTop() && y < panel.getBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && touchEnabled && downOnPanel && Math.abs(ev.getY() - downY) > touchSlop) {
                    startDrag(ev.getY());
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
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return downOnPanel && touchEnabled;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && touchEnabled && downOnPanel && Math.abs(ev.getY() - downY) > touchSlop) {
                    startDrag(ev.getY());
                }
                if (dragging && range() > 0) {
                    slideTo(downOffset + (downY - ev.getY()) / range());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float moved = downY - ev.getY();
                    float speed = moved / Math.max(1, ev.getEventTime() - downTime);
                    boolean open = Math.abs(speed) > 0.5f ? speed > 0 : slideOffset > 0.5f;
                    settle(open ? 1f : 0f);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void down(MotionEvent ev) {
        downY = ev.getY();
        downTime = ev.getEventTime();
        downOffset = slideOffset;
        downOnPanel = onPanel(ev.getY());
    }

    private void startDrag(float y) {
        stopSettling();
        dragging = true;
        downY = y;
        downOffset = slideOffset;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (state != PanelState.DRAGGING) {
            changeState(PanelState.DRAGGING);
        }
    }

    /** Slides to offset (0 or 1) and then takes the matching state. */
    private void settle(final float offset) {
        final PanelState target = offset >= 1f ? PanelState.EXPANDED : PanelState.COLLAPSED;
        if (state != PanelState.DRAGGING) {
            changeState(PanelState.DRAGGING);
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(slideOffset, offset);
        animator.setDuration(200L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slideTo((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (settler == animator) {
                    settler = null;
                    changeState(target);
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
}
