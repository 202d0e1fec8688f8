/*
 * Receiver that My_bg_Service registers for screen-off broadcasts; on every one it starts
 * ScreenLock_LockScreenActivity from that service.
 */
package app.lockscreen.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.My_bg_Service;
import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_LockScreenActivity;

/**
 * Shows the lock screen when the screen turns off.
 */
public class ScreenOffReceiver extends BroadcastReceiver {

    public final My_bg_Service service;

    public ScreenOffReceiver(My_bg_Service service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A service has no task of its own, so the lock opens in a new one.
        Intent lock = new Intent(service, ScreenLock_LockScreenActivity.class);
        lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(lock);
    }
}
