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
        // Returning false hands the touch to the view itself. rlCC is clickable, so it still keeps
        // every touch from the views beneath, and a tap reaches its click listener.
        return false;
    }
}
