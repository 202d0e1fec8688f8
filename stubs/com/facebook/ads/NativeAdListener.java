// Stand-in for the Audience Network ad SDK's NativeAdListener (com.facebook.ads.NativeAdListener).
package com.facebook.ads;

/**
 * Listener of a native ad: the common callbacks plus media downloaded.
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
