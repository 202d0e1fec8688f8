/*
 * Keeps activity.controlsLayout visible while the control center panel moves or expands. Other
 * code may hide it, and the listener shows it again on the next slide frame or expansion.
 */
package launcher.home.ui.components;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

/**
 * Follows the control center panel. Controls hidden by a tap on rlCC or by the camera button come
 * back when the panel moves or opens again.
 */
public class SlidingPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final New_iLauncher_MainActivity activity;

    public SlidingPanelListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // Runs on every frame of a drag at any offset, so the layout is shown as soon as the panel
        // starts to move.
        activity.controlsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                    SlidingUpPanelLayout.PanelState newState) {
        // Only the expanded state matters here; collapsing or anchoring leaves the visibility as
        // it is.
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            activity.controlsLayout.setVisibility(View.VISIBLE);
        }
    }
}
