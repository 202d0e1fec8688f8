/*
 * Entry screen that shows a layout and hands control to a SplashDelayThread paired with a
 * SplashHandler. startWithAd is a static helper that builds the intent for SplashHomeActivity and
 * passes it, with this screen, to New_iLauncher_App.launchAfterAd.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.SplashDelayThread;
import app.handlers.SplashHandler;

/**
 * Launcher activity. Shows the splash for 500 ms (SplashDelayThread), then SplashHandler opens
 * SplashHomeActivity and closes this screen.
 */
public class New_iLauncher_Splash_Screen extends AppCompatActivity {

    /**
     * Used by SplashHandler when "iphone_ad_status" is true: the interstitial first when one is
     * loaded, otherwise SplashHomeActivity at once. Either way this screen finishes.
     */
    public static void startWithAd(New_iLauncher_Splash_Screen screen) {
        New_iLauncher_App.launchAfterAd(new Intent(screen, SplashHomeActivity.class), screen);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // The handler belongs to the main looper, so the hand-on runs on the main thread.
        new SplashDelayThread(this, new SplashHandler(this)).start();
    }
}
