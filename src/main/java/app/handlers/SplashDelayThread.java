/*
 * Background thread that waits 500 ms and then sends an empty message with what = 0 to the given
 * handler, so the handler's reaction runs on that handler's own thread.
 */
package app.handlers;

import android.os.Handler;
import android.util.Log;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_Splash_Screen;

public class SplashDelayThread extends Thread
{
    public final Handler handler;

    public SplashDelayThread(New_iLauncher_Splash_Screen screen, Handler handler)
    {
        this.handler = handler;
    }

    @Override
    public void run()
    {
        try
        {
            Thread.sleep(500);
            handler.sendEmptyMessage(0);
        }
        catch (Exception e)
        {
            Log.e("threadmessage", e.getMessage());
        }
    }
}
