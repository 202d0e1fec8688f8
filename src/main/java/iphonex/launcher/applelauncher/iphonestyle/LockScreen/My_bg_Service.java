/*
 * Service that exists only to hold a ScreenOffReceiver: onCreate registers it for the screen-off
 * broadcast and onDestroy unregisters the same instance, so listening lasts exactly as long as the
 * service lives. It cannot be bound and asks to be restarted if the system kills it.
 */
package iphonex.launcher.applelauncher.iphonestyle.LockScreen;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import app.lockscreen.listeners.ScreenOffReceiver;

/**
 * Runs while the lock screen is on and shows the lock each time the screen turns off.
 */
public class My_bg_Service extends Service {
    public ScreenOffReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // Screen-off is only delivered to receivers registered at run time.
        this.receiver = new ScreenOffReceiver(this);
        registerReceiver(this.receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY makes the system recreate the service after killing it, and onCreate then
        // registers the receiver again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Needs the same instance that was registered in onCreate, which is why the receiver is
        // kept in a field.
        unregisterReceiver(this.receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
