/*
 * Runs once after the unlock bar's first layout, when real widths exist. It sets the bar's left
 * bound and centers the bar view inside the bar.
 */
package app.lockscreen.listeners;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_UnlockBar;

/**
 * After the first layout pass, measures the unlock bar and centers the bar view horizontally.
 */
public class UnlockBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ScreenLock_UnlockBar bar;

    public UnlockBarLayoutListener(ScreenLock_UnlockBar bar) {
        this.bar = bar;
    }


    @Override
    public void onGlobalLayout() {
        // Unregistered first so later layout passes, including the one set off by setLayoutParams
        // below, do not run this again.
        bar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ScreenLock_UnlockBar.setBarLeftBound(bar, ScreenLock_UnlockBar.getBarView(bar).getWidth() + ScreenLock_UnlockBar.toPx(bar, 20));
        // Example: a 400px bar with a bar width of 100 gives a left of 150, and the same value
        // becomes the left margin below.
        ScreenLock_UnlockBar.setBarLeft(bar, (bar.getWidth() - ScreenLock_UnlockBar.getBarWidth(bar)) / 2);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ScreenLock_UnlockBar.getBarView(bar).getLayoutParams();
        params.setMargins((bar.getWidth() - ScreenLock_UnlockBar.getBarWidth(bar)) / 2, 0, 0, 0);
        ScreenLock_UnlockBar.getBarView(bar).setLayoutParams(params);
    }
}
