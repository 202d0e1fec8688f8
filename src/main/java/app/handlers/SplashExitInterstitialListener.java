/*
 * Reacts to an interstitial ad shown from SplashHomeActivity. A load error hands control to the
 * activity's callShowAdOrExit helper. Closing the ad calls the reload helper and then opens
 * ExitActivity. The remaining callbacks only log under the tag "TAG".
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import iphonex.launcher.applelauncher.iphonestyle.ExitActivity;
import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * InterstitialAdListener for SplashHomeActivity that opens ExitActivity when dismissed.
 */
public class SplashExitInterstitialListener implements InterstitialAdListener {
    public final SplashHomeActivity activity;

    public SplashExitInterstitialListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("TAG", "--> onAdLoaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // No screen is opened here on a failed load; what follows is left to the activity's
        // helper.
        SplashHomeActivity.callShowAdOrExit(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("TAG", "--> onAdClicked");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("TAG", "--> onInterstitialDisplayed");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The reload is requested first, and then ExitActivity starts from the splash activity's
        // context.
        SplashHomeActivity.callReloadInterstitialAd(activity);
        activity.startActivity(new Intent(activity, ExitActivity.class));
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("TAG", "--> onLoggingImpression");
    }
}
