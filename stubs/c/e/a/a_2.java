// Stand-in for the Crashlytics kit (shrunk name c.e.a.a_2).
package c.e.a;

import android.content.Context;
import android.util.Log;

/**
 * Crash reporting kit. There is no crash server here, so a crash is only written to the log
 * before the thread's previous handler takes it.
 */
public class a_2 {
    private static boolean started;

    /**
     * Starts the kit once per process.
     */
    public synchronized void a(Context context) {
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
