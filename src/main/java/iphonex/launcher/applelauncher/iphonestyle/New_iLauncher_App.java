/*
 * Sets up crash reporting, the ad library, the first interstitial, remote config and preferences
 * at startup. It also offers static helpers that, when an interstitial is loaded, show it and hand
 * the pending start or finish to an ad listener, and otherwise do it at once. The helpers reach
 * the app through instance, so they depend on onCreate having run.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import app.handlers.AdFinishListener;
import app.handlers.InterstitialLogListener;
import app.handlers.InterstitialRedirectCopyListener;
import app.handlers.InterstitialRedirectListener;
import app.handlers.PrefHelper;
import app.handlers.PrefKey;
import app.handlers.RemoteConfigFetchTask;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.fabric.sdk.android.Fabric;

/**
 * Define Application class
 */
public class New_iLauncher_App extends Application {
    /**
     * Assigned in onCreate; the static helpers and activities reach the app through it.
     */
    public static New_iLauncher_App instance;
    /**
     * The private MyPref preferences file, opened in onCreate.
     */
    public static SharedPreferences preferences;

    public int requestCode = 1989;

    /**
     * Current interstitial. Each loadInterstitial replaces it, and the helpers swap its listener
     * once it is shown.
     */
    public InterstitialAd interstitialAd;
    public boolean isInterstitialShown = false;
    /**
     * Boxed, so it stays null until setAdsEnabled assigns it.
     */
    public Boolean adsEnabled;

    public static FirebaseRemoteConfig remoteConfig;

    /**
     * When an ad shows, the activity and intent go to the ad listener instead of being started
     * here. The listener is attached after show(), replacing the logging listener set in
     * loadInterstitial.
     */
    public static void launchAfterAd(final Intent intent, final Activity activity) {
        if (New_iLauncher_App.instance.showInterstitialIfLoaded()) {
            New_iLauncher_App.instance.interstitialAd.setAdListener(new InterstitialRedirectListener(activity, intent));
            return;
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Same flow as launchAfterAd, but the deferred action goes to
     * InterstitialRedirectCopyListener.
     */
    public static void launchAfterAdOther(final Intent intent, final Activity activity) {
        if (New_iLauncher_App.instance.showInterstitialIfLoaded()) {
            New_iLauncher_App.instance.interstitialAd.setAdListener(new InterstitialRedirectCopyListener(activity, intent));
            return;
        }
        activity.startActivity(intent);
        activity.finish();
    }

    public static void finishAfterAd(final Activity activity) {
        if (New_iLauncher_App.instance.showInterstitialIfLoaded()) {
            New_iLauncher_App.instance.interstitialAd.setAdListener(new AdFinishListener(activity));
            return;
        }
        activity.finish();
    }

    public static Boolean getAdsEnabled(final New_iLauncher_App instance) {
        return instance.adsEnabled;
    }

    public static Boolean setAdsEnabled(final New_iLauncher_App instance, final Boolean adsEnabled) {
        // Returns the value just assigned.
        return instance.adsEnabled = adsEnabled;
    }

    public static New_iLauncher_App getInstance() {
        return New_iLauncher_App.instance;
    }

    public static void launchWithAdChoice(final Intent intent, final Activity activity) {
        // An ADS preference of 1 picks launchAfterAd, and any other value picks
        // launchAfterAdOther.
        if (PrefHelper.getPrefValue(PrefKey.ADS) == 1) {
            launchAfterAd(intent, activity);
        } else {
            launchAfterAdOther(intent, activity);
        }
    }

    /**
     * Builds a new ad object on every call and starts loading it. Exceptions are printed instead
     * of thrown, so a failed load does not reach the caller.
     */
    public void loadInterstitial() {
        try {
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
            this.interstitialAd = new InterstitialAd(this, this.getString(R.string.fb_interstitial));
            this.interstitialAd.setAdListener(new InterstitialLogListener(this));
            this.interstitialAd.loadAd();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setDeveloperModeEnabled(false);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        remoteConfig.setConfigSettings(settings);
    }

    public boolean isInterstitialLoaded() {
        try {
            // Any exception, including one from a null ad, yields false.
            return this.interstitialAd.isAdLoaded() && this.interstitialAd != null;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns true only when an ad was loaded and show() did not throw; the static helpers use
     * this to decide whether to defer their action.
     */
    public boolean showInterstitialIfLoaded() {
        try {
            if (this.interstitialAd.isAdLoaded()) {
                this.interstitialAd.show();
                return true;
            }
            return false;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so anything started below can reach the app through the static field.
        instance = this;
        Fabric.with(this, new Crashlytics());
        AudienceNetworkAds.initialize(this);
        this.loadInterstitial();
        this.initRemoteConfig();
        // Initialised here so later PrefHelper reads, such as the ADS check in launchWithAdChoice,
        // find it ready.
        PrefHelper.init(this);
        preferences = this.getSharedPreferences("MyPref", MODE_PRIVATE);
        // The remote config fetch runs on its own thread, so startup does not wait for it. It
        // starts after initRemoteConfig has assigned remoteConfig.
        new Thread(new RemoteConfigFetchTask(this)).start();
    }
}
