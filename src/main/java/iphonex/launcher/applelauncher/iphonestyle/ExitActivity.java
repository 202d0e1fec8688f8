/*
 * Plays a pulse animation on a heart image, then, 1500 ms later, runs ExitDelayRunnable with this
 * activity.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.handlers.ExitDelayRunnable;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Exit Activity For Exit app
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        ImageView heart = (ImageView) findViewById(R.id.iv_Heart);


        heart.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pulse));
        // The Handler binds to the looper of the thread running onCreate, so the runnable runs on
        // the main thread.
        new Handler().postDelayed(new ExitDelayRunnable(this), 1500);
    }
}
