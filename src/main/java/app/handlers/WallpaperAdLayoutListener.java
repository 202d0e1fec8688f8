/*
 * Global-layout listener that copies the ad image area's measured width into its height and asks
 * for a new layout, which leaves the area square.
 */
package app.handlers;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import iphonex.launcher.applelauncher.iphonestyle.SetWallpepar_Activity;

/**
 * Makes the house-ad image area of the wallpaper picker ad dialog square once it has been measured, then
 * stops listening.
 */
public class WallpaperAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SetWallpepar_Activity activity;
    public final RelativeLayout layout;

    public WallpaperAdLayoutListener(SetWallpepar_Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Runs once: the width is known after the first layout pass and does not change after.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A 640 px wide area becomes 640 px high.
        layout.getLayoutParams().height = layout.getWidth();
        // Needed because setting the LayoutParams height field does not by itself start a layout
        // pass.
        layout.requestLayout();
    }
}
