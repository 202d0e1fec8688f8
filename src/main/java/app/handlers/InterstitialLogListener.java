/*
 * Interstitial listener held by the application object. It logs each callback and calls
 * loadInterstitial again after an error or a dismissal, so a new ad is requested whenever the
 * current one fails or closes. Unlike the activity listeners, it neither finishes an activity nor
 * clears the app's interstitialAd field.
 */
package app.handlers;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_App;

public class InterstitialLogListener implements InterstitialAdListener
{
    public final New_iLauncher_App app;

    public InterstitialLogListener(New_iLauncher_App app)
    {
        this.app = app;
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        Log.e("TAG", "--> onAdClicked");
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        Log.e("TAG", "--> onAdLoaded");
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Log.e("TAG", "onError --> " + adError.getErrorMessage());
        app.loadInterstitial();
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        Log.e("TAG", "--> onInterstitialDismissed");
        app.loadInterstitial();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
        Log.e("TAG", "--> onInterstitialDisplayed");
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        Log.e("TAG", "--> onLoggingImpression");
    }
}
