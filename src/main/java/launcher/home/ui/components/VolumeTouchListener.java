/*
 * Drives the control center volume slider from touch events. Down and up switch the panel's
 * dragging off and on and scale volumeLayout. Every event, moves included, then sets
 * volumeSelectedView's height from the finger's y and the music stream volume from that height. It
 * reads activity.audioManager, slidingLayout, volumeLayout and volumeSelectedView, which must all
 * be set before the first touch.
 */
package launcher.home.ui.components;

import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import common.ui.animation.ViewScaleAnimator;
import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.R;

/**
 * Touch listener for the control center volume slider. The fill follows the finger from the
 * bottom and the media volume is set in proportion to the filled height.
 */
public class VolumeTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public VolumeTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only down and up have cases; a move skips the switch and goes straight to the fill and
        // volume update below.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Panel dragging is off while a finger is down, so vertical moves set the volume
                // instead of sliding the panel.
                activity.slidingLayout.setTouchEnabled(false);
                ViewScaleAnimator pressAnimator = new ViewScaleAnimator(activity.volumeLayout);
                // The scale uses height, not width, so a 10 px half margin on a 400 px slider
                // gives 1.025.
                pressAnimator.setScale(1.0f + (activity.getResources().getDimension(
                        R.dimen.control_center_margin_half) / activity.volumeLayout.getHeight()));
                pressAnimator.setDuration(500L);
                pressAnimator.start();
                break;
            case MotionEvent.ACTION_UP:
                // Dragging comes back on release, or the panel would stay fixed after the first
                // touch.
                activity.slidingLayout.setTouchEnabled(true);
                ViewScaleAnimator releaseAnimator = new ViewScaleAnimator(activity.volumeLayout);
                releaseAnimator.setScale(1.0f);
                releaseAnimator.setDuration(500L);
                releaseAnimator.start();
                break;
        }

        // y is clamped to the slider and the fill grows from the bottom, e.g. height 400 and y 300
        // give a fill of 100 and a quarter of the maximum volume.
        int sliderHeight = activity.volumeLayout.getHeight();
        float y = Math.max(0, Math.min(event.getY(), sliderHeight));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.volumeSelectedView.getLayoutParams();
        // A finger at the top gives the full height and one at or below the bottom gives zero.
        layoutParams.height = sliderHeight - (int) y;
        activity.volumeSelectedView.setLayoutParams(layoutParams);

        // audioManager is set by refreshQuickToggles, which runs right after the listeners are
        // attached.
        if (sliderHeight > 0) {
            int max = activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Integer math truncates: a fill of 100 on a 400 px slider with a maximum of 15 gives
            // 1500 / 400 = 3. Flags 0 sets the volume without showing the system volume panel.
            activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, layoutParams.height * max / sliderHeight, 0);
        }
        // Returning true keeps move and up events coming to this listener.
        return true;
    }
}
