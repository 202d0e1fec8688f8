// Stand-in for the Audience Network ad SDK's AdListener (com.facebook.ads.AdListener).
package com.facebook.ads;

/**
 * Callbacks every ad listener has. The stand-in never fills an ad, so none of them is called.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
