/*
 * Global-layout listener that makes the dialog's image area square: after the first layout pass it
 * copies the measured width into the height.
 */
package app.handlers;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * Once the house-ad dialog is measured, makes its image area as high as it is wide.
 */
public class SplashAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SplashHomeActivity activity;
    public final RelativeLayout imageLayout;

    public SplashAdLayoutListener(SplashHomeActivity activity, RelativeLayout imageLayout) {
        this.activity = activity;
        this.imageLayout = imageLayout;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so this runs only once, not on every later layout.
        imageLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A width of 720 px gives a height of 720 px.
        imageLayout.getLayoutParams().height = imageLayout.getWidth();
        // Writing the LayoutParams field alone does not lay the view out again; this call applies
        // the new height.
        imageLayout.requestLayout();
    }
}
