// Stand-in for the Audience Network ad SDK's InterstitialAdListener (com.facebook.ads.InterstitialAdListener).
package com.facebook.ads;

/**
 * Listener of a full-screen ad: the common callbacks plus shown and closed.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
