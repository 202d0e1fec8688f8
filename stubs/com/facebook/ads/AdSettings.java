// Stand-in for the Audience Network ad SDK's AdSettings (com.facebook.ads.AdSettings).
package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Ad settings. Test devices are only kept; with no ad network there is nothing to send them to.
 */
public class AdSettings {
    private static final Set<String> testDevices = new LinkedHashSet<>();

    public static synchronized void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }
}
