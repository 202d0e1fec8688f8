// Stand-in for the Audience Network ad SDK's InterstitialAd (com.facebook.ads.InterstitialAd): never fills.
package com.facebook.ads;

import android.content.Context;

/**
 * A full-screen ad that never fills: loadAd asks nothing and calls no listener back (an error
 * callback would make the app's listeners ask again at once), so isAdLoaded stays false and
 * every caller takes its no-ad branch.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Shows nothing, since no ad is ever loaded.
     */
    public boolean show() {
        return false;
    }
}
