// Stand-in for com.crashlytics.android.Crashlytics, the crash-reporting kit (not served here).
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

/**
 * Crash reporting kit. There is no crash server here, so a crash is only written to the log
 * before the thread's previous handler takes it.
 */
public class Crashlytics {
    private static boolean started;

    /**
     * Starts the kit once per process.
     */
    public synchronized void start(Context context) {
        if (started) {
            return;
        }
        started = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("Crashlytics", "crash in " + thread.getName(), error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
