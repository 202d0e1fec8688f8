/*
 * Registered on the ad dialog's image container. It waits for the first global layout, unregisters
 * itself and sets the container's height to its measured width.
 */
package app.handlers;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import iphonex.launcher.applelauncher.iphonestyle.SettingActivity;

/**
 * Makes the house-ad image area of the settings ad dialog square once it has been measured, then
 * stops listening.
 */
public class LayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SettingActivity activity;
    public final RelativeLayout layout;

    public LayoutOnceListener(SettingActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Runs once: the width is known after the first layout pass and does not change after.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Writes into the existing LayoutParams, so a width of 720 px gives a height of 720 px;
        // requestLayout below makes the change take effect.
        layout.getLayoutParams().height = layout.getWidth();
        layout.requestLayout();
    }
}
