/*
 * Reacts to an interstitial ad shown from SplashHomeActivity on the way into the launcher. A load
 * error defers to the activity's callShowAdOrOpenFirstScreen helper. Closing the ad calls the
 * reload helper and then opens New_iLauncher_First_Activity. The load, click, display and
 * impression callbacks only log under the tag "TAG".
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_First_Activity;
import iphonex.launcher.applelauncher.iphonestyle.SplashHomeActivity;

/**
 * InterstitialAdListener for SplashHomeActivity that opens New_iLauncher_First_Activity when dismissed.
 */
public class SplashInterstitialListener implements InterstitialAdListener {
    public final SplashHomeActivity activity;

    public SplashInterstitialListener(SplashHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("TAG", "--> onAdLoaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Nothing is started here on error; what follows is left to the activity's helper.
        SplashHomeActivity.callShowAdOrOpenFirstScreen(activity);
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
        SplashHomeActivity.callReloadInterstitialAd(activity);
        activity.startActivity(new Intent(activity, New_iLauncher_First_Activity.class));
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("TAG", "--> onLoggingImpression");
    }
}
