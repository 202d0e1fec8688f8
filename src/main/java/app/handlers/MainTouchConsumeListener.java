package app.handlers;

import android.view.MotionEvent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

public class MainTouchConsumeListener implements View.OnTouchListener {
    public MainTouchConsumeListener(New_iLauncher_MainActivity activity) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        event.getAction();
        // Returning true consumes every touch, so nothing beneath this view receives it.
        return true;
    }
}
