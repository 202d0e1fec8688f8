/*
 * Interstitial ad listener that closes the given activity once the ad is over. On an error it
 * finishes the activity at once. On dismissal it releases the app's shared interstitial, asks the
 * app to load the next one and then finishes. The other callbacks only log.
 */
package app.handlers;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_App;

public final class AdFinishListener implements InterstitialAdListener
{
    public final Activity activity;

    public AdFinishListener(Activity activity)
    {
        this.activity = activity;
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
        activity.finish();
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // This must run before the field is cleared on the next step, because it dereferences
        // interstitialAd. Detaching the listener keeps further callbacks from the dismissed ad
        // away from this activity.
        New_iLauncher_App.instance.interstitialAd.setAdListener(null);

        New_iLauncher_App.instance.interstitialAd = null;

        New_iLauncher_App.instance.loadInterstitial();

        activity.finish();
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
