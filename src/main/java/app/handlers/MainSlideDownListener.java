package app.handlers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.R;

public class MainSlideDownListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public MainSlideDownListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a shown panel is hidden, so taps while it is hidden do nothing.
        if (this.activity.controlsLayout.getVisibility() == View.VISIBLE) {
            Animation slide_down = AnimationUtils.loadAnimation(activity,
                    R.anim.slide_down);
            // The slide animation is started on the view before it is hidden.
            this.activity.controlsLayout.startAnimation(slide_down);
            this.activity.controlsLayout.setVisibility(View.GONE);
        }
    }
}
