/*
 * Decides where the splash screen goes when its delay message arrives. The choice depends on the
 * saved "iphone_ad_status" flag. True hands off to startWithAd. False opens SplashHomeActivity and
 * finishes the splash.
 */
package app.handlers;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_App;
import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_Splash_Screen;
import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

public class SplashHandler extends Handler
{
    public final New_iLauncher_Splash_Screen screen;

    public SplashHandler(New_iLauncher_Splash_Screen screen)
    {
        this.screen = screen;
    }

    @Override
    public void handleMessage(Message message)
    {
        try
        {
            // The default of false means that, with no stored flag, the splash skips the ad path.
            boolean adStatus = New_iLauncher_App.preferences.getBoolean("iphone_ad_status", false);

            if (adStatus)
            {
                Log.e("adstatus", "true");
                New_iLauncher_Splash_Screen.startWithAd(screen);
            }
            else
            {
                Log.e("adstatus", "false");
                screen.startActivity(new Intent(screen, SplashHomeActivity.class));
                screen.finish();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // An exception in either branch falls back to the same direct route to
            // SplashHomeActivity.
            screen.startActivity(new Intent(screen, SplashHomeActivity.class));
            screen.finish();
        }
    }
}
