/*
 * Fills the given dialog with a native ad once that ad finishes loading, by handing it to
 * SplashHomeActivity.callPopulateNativeAd. Errors, clicks, impressions and media downloads are
 * ignored, so after a failed load nothing is populated.
 */
package app.handlers;

import android.app.Dialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * NativeAdListener for SplashHomeActivity.
 */
public class SplashNativeAdListener implements NativeAdListener {
    public final Dialog dialog;
    public final SplashHomeActivity splashActivity;

    public SplashNativeAdListener(SplashHomeActivity splashActivity, Dialog dialog) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The loaded ad must be the same object the activity holds now, compared by identity, so a
        // callback from any other ad instance is ignored.
        if (SplashHomeActivity.getNativeAd(splashActivity) != null && SplashHomeActivity.getNativeAd(splashActivity) == ad) {
            SplashHomeActivity.callPopulateNativeAd(splashActivity, dialog, SplashHomeActivity.getNativeAd(splashActivity));
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
