// Stand-in for io.fabric.sdk.android.Fabric, the crash-reporting start (not served here).
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Starts the given crash-reporting kits for the application.
 */
public class Fabric {
    /**
     * Void here; the library returns the Fabric instance.
     */
    public static void with(Context context, Crashlytics... kits) {
        for (Crashlytics kit : kits) {
            kit.start(context.getApplicationContext());
        }
    }
}
