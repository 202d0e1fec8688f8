/*
 * Keeps an interstitial cycling for SplashHomeActivity. Both a load error and the ad being closed
 * call the activity's reload helper, and no callback opens a screen or logs.
 */
package app.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * InterstitialAdListener for SplashHomeActivity that opens no screen.
 */
public class SplashQuietAdListener implements InterstitialAdListener {
    public final SplashHomeActivity activity;

    public SplashQuietAdListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load is answered with another reload call; this listener adds no delay and no
        // retry limit.
        SplashHomeActivity.callReloadInterstitialAd(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashHomeActivity.callReloadInterstitialAd(activity);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
