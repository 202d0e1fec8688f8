// Stands in for me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator (the
// over-scroll library is not served here): a drag past the pager's first or last page moves the
// pager a little way with the finger, and on release it springs back. The tracker tells where the
// pager is.
package me.everything.android.ui.overscroll;

import android.view.MotionEvent;
import android.view.View;

import app.pager.state.PageStateTracker;

public class HorizontalOverScrollBounceEffectDecorator implements View.OnTouchListener {

    /** The pager follows a third of the finger's travel past the end. */
    private static final float RESISTANCE = 3f;

    public final PageStateTracker tracker;
    private boolean tracking;
    private float startX;

    /**
     * Takes the pager's tracker here; the library's decorator takes an over-scroll adapter around
     * the view, and also reports the over-scroll state and offset to listeners.
     */
    public HorizontalOverScrollBounceEffectDecorator(PageStateTracker tracker) {
        this.tracker = tracker;
        tracker.viewPager.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // the pager may take over a drag from its page after the first move, so the first
                // event seen starts the gesture
                if (!tracking) {
                    tracking = true;
                    startX = event.getRawX();
                }
                float dx = event.getRawX() - startX;
                int last = tracker.viewPager.getAdapter() == null ? 0 : tracker.viewPager.getAdapter().getCount() - 1;
                boolean atStart = tracker.currentPosition == 0 && tracker.positionOffset == 0f;
                boolean atEnd = tracker.currentPosition >= last && tracker.positionOffset == 0f;
                if (atStart && dx > 0 || atEnd && dx < 0) {
                    view.setTranslationX(dx / RESISTANCE);
                } else {
                    // back within the pages: take the finger from here
                    view.setTranslationX(0f);
                    startX = event.getRawX();
                }
                break;
            default:
                tracking = false;
                if (view.getTranslationX() != 0f) {
                    view.animate().translationX(0f).setDuration(200L).start();
                }
                break;
        }
        // the pager itself still handles every event
        return false;
    }
}
