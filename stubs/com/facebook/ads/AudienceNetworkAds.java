// Stand-in for the Audience Network ad SDK's AudienceNetworkAds (com.facebook.ads.AudienceNetworkAds).
package com.facebook.ads;

import android.content.Context;

/**
 * Start of the ad SDK. There is no ad network here, so there is nothing to set up.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
