/*
 * Drives a touch brightness slider in the launcher's control panel. On Android 6.0 and later, each
 * touch first checks that the app may write system settings. The press and release then scale
 * brightnessLayout up and back, switching the sliding panel's dragging off and on. After that,
 * every event, the press included, turns the finger's y position into the height of
 * brightnessSelectedView and into a SCREEN_BRIGHTNESS value, using the slider height that was
 * cached at ACTION_DOWN.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import common.ui.animation.ViewScaleAnimator;
import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.R;

public class BrightnessTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public BrightnessTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without write permission, the settings screen for this package opens and false
                // is returned, so this event causes no scaling or brightness change. Each later
                // event checks again.
                if (!Settings.System.canWrite(activity)) {
                    Intent intent = new Intent(
                            android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                            Uri.parse("package:" + activity.getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    return false;
                }
            }
        } catch (Exception e) {
            // If the check fails, the failure is printed and the slider update still goes ahead.
            e.printStackTrace();
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Panel dragging is off while a finger is down, so vertical moves set brightness
                // instead of sliding the panel. The slider's full height is taken here.
                activity.brightnessSliderHeight = activity.brightnessLayout.getHeight();
                activity.slidingLayout.setTouchEnabled(false);
                ViewScaleAnimator pressAnimator = new ViewScaleAnimator(activity.brightnessLayout);
                // Scale example: a half margin of 24px on a 400px-tall slider gives 1.06.
                pressAnimator.setScale(1.0f
                        + (activity
                        .getResources()
                        .getDimension(R.dimen.control_center_margin_half) / ((float) activity.brightnessLayout
                        .getHeight())));
                pressAnimator.setDuration(500L);
                pressAnimator.start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Panel dragging comes back here.
                activity.slidingLayout.setTouchEnabled(true);
                ViewScaleAnimator viewScaleAnimator = new ViewScaleAnimator(
                        activity.brightnessLayout);
                // Release and cancel both return the slider to its unscaled size, so an aborted
                // gesture does not leave it enlarged.
                viewScaleAnimator.setScale(1.0f);
                viewScaleAnimator.setDuration(500L);
                viewScaleAnimator.start();
                break;
        }

        try {
            Log.e("-------vvvvv", "onTouch try : " );
            // y is relative to the touched view, so 0 is its top edge and a touch above that edge
            // goes negative.
            float y = event.getY();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.brightnessSelectedView.getLayoutParams();
            // y is clamped to 0..brightnessSliderHeight and the fill grows from the bottom, e.g.
            // brightnessSliderHeight 400 and y 100 give height 300 and brightness 191.
            if (y < 0)
            {
                Log.e("-------vvvvv", "onTouch if : " );
                y = 0;
            }
            if (y > activity.brightnessSliderHeight)
            {
                y = activity.brightnessSliderHeight;
                Log.e("-------vvvvv", "onTouch if2 : " );
            }
            layoutParams.height = activity.brightnessSliderHeight - (int)y;
            Log.e("-------vvvvv", "onTouch layoutParams.height : " + layoutParams.height);
            Log.e("-------vvvvv", "onTouch (int) y : " + ((int)y));
            activity.brightnessSelectedView.setLayoutParams(layoutParams);

            // Map the filled height to a system brightness value in 0..255
            Settings.System.putInt(activity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, (int) (layoutParams.height * 255.0f / activity.brightnessSliderHeight));

        } catch (Exception e) {
            // A failed layout or settings write is only logged, and the event is still reported as
            // handled.
            Log.e("---vvh---", "onTouch unused2 : " + e);
        }

        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this listener, so
        // move events keep updating the brightness.
        return true;
    }
}
