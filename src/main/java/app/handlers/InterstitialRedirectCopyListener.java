/*
 * Interstitial listener that moves its activity on to a stored intent once the ad is over. On an
 * error it starts the intent and finishes right away. On dismissal it first detaches itself from
 * the app's shared interstitial, nulls that field and starts loading the next ad, and only then
 * starts the intent and finishes. The remaining callbacks only log.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_App;

public final class InterstitialRedirectCopyListener implements InterstitialAdListener
{
    public final Activity activity;

    public final Intent intent;

    public InterstitialRedirectCopyListener(Activity activity, Intent intent)
    {
        this.activity = activity;
        this.intent = intent;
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
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // This call must come before the field is nulled below, since it reads interstitialAd.
        New_iLauncher_App.instance.interstitialAd.setAdListener(null);

        New_iLauncher_App.instance.interstitialAd = null;

        New_iLauncher_App.instance.loadInterstitial();

        // The next screen is started before finish(), so the hand-off happens from a live
        // activity.
        activity.startActivity(intent);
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
