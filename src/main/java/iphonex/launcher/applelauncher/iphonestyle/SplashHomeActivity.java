/*
 * Entry screen of the launcher: a start image, a banner ad, and a one-shot Firebase read of
 * data_mbcp handled by SplashRemoteConfigCallback. It owns the static adsList of house ads that
 * this activity and the other screens draw from at random to build a full-screen ad dialog. The
 * start and exit paths follow the same chain: show the app-wide interstitial if one is loaded,
 * otherwise show a house ad, otherwise open New_iLauncher_First_Activity or ExitActivity directly.
 * Back opens an exit dialog that carries a Facebook native ad, and populateNativeAd fills a given
 * dialog from a given native ad. The handler classes in app.handlers reach these steps through the
 * static call* bridges.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import app.handlers.SplashReadyCallback;
import app.handlers.SplashExitAdClickListener;
import app.handlers.SplashExitShakeAnimationListener;
import app.handlers.SplashExitZoomInAnimationListener;
import app.handlers.SplashExitZoomOutAnimationListener;
import app.handlers.SplashExitAdDownloadClickListener;
import app.handlers.SplashExitAdCancelClickListener;
import app.handlers.SplashAdLayoutListener;
import app.handlers.SplashAdImageLoadCallback;
import app.handlers.SplashAdClickListener;
import app.handlers.SplashStartClickListener;
import app.handlers.SplashShakeAnimationListener;
import app.handlers.SplashZoomInAnimationListener;
import app.handlers.SplashZoomOutAnimationListener;
import app.handlers.SplashAdDownloadClickListener;
import app.handlers.SplashDismissListener;
import app.handlers.SplashNativeAdListener;
import app.handlers.SplashInterstitialListener;
import app.handlers.SplashExitInterstitialListener;
import app.handlers.SplashQuietAdListener;
import app.handlers.SplashSettingsListener;
import app.handlers.SplashYesClickListener;
import app.handlers.SplashNoClickListener;
import app.handlers.SplashRemoteConfigCallback;
import app.handlers.SplashExitAdLayoutListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SplashHomeActivity extends AppCompatActivity {
    /**
     * Latest dialog shown here, either the exit dialog or a house-ad dialog; each builder
     * overwrites it.
     */
    public Dialog adDialog;
    /**
     * Start image looked up in onCreate; its click goes to SplashStartClickListener.
     */
    public ImageView startImage;

    /**
     * Because it is static, one list exists per process and is shared with SettingActivity and
     * SetWallpepar_Activity. Every house-ad path picks from it at random and treats an empty list
     * as no ads.
     */
    public static List<AdsModel> adsList = new ArrayList<>();
    /**
     * A second static list of the same model type, also kept for the life of the process.
     */
    public static List<AdsModel> cachedAds = new ArrayList<>();

    /**
     * Native ad for the exit dialog; it is replaced on each back press and destroyed in onDestroy.
     */
    public NativeAd nativeAd;
    /**
     * Container and inflated ad layout, both set by populateNativeAd.
     */
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdView;

    /**
     * Banner created in onCreate and destroyed in onDestroy.
     */
    public com.facebook.ads.AdView bannerAdView;

    /**
     * Start path. showInterstitialIfLoaded both checks and shows, and only when it returns true is
     * SplashInterstitialListener set on the shared interstitialAd, replacing any earlier listener.
     * When it returns false, the house-ad step runs instead.
     */
    public final void showInterstitialOrFallback() {
        if (New_iLauncher_App.instance.showInterstitialIfLoaded()) {

            New_iLauncher_App.instance.interstitialAd.setAdListener(new SplashInterstitialListener(this));

        } else {
            showAdOrOpenFirstScreen();
        }
    }

    /**
     * Back opens a non-cancelable exit dialog. loadAd only starts the request, so the dialog shows
     * before any native ad content. SplashNativeAdListener receives this dialog to fill in later.
     * Each back press creates a new dialog and NativeAd and replaces both fields, releasing the
     * earlier NativeAd.
     */
    @Override
    public void onBackPressed() {
        adDialog = new Dialog(SplashHomeActivity.this);
        adDialog.setContentView(R.layout.back_dialoghome);
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        adDialog.setCancelable(false);

        Button mRate = adDialog.findViewById(R.id.btn_ratenow);
        Button mNo = adDialog.findViewById(R.id.btn_no);
        Button mYes = adDialog.findViewById(R.id.btn_yes);

        // the ad of an earlier press is released before its field is replaced
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = new NativeAd(this, getString(R.string.facebook_native_id));
        nativeAd.setAdListener(new SplashNativeAdListener(this, adDialog));

        // Request an ad
        nativeAd.loadAd();

        // The dialog is shown before the buttons get handlers, but all three are set before this
        // method returns, so no click can arrive without one.
        adDialog.show();

        // The rate, no and yes buttons each get their own handler built with this activity.
        mRate.setOnClickListener(new SplashSettingsListener(this));

        mNo.setOnClickListener(new SplashNoClickListener(this));

        mYes.setOnClickListener(new SplashYesClickListener(this));

    }

    /**
     * Builds the native ad view inside the given dialog's native_ad_container and registers it
     * with the ad. The dialog must have that container in its layout, as back_dialoghome does. The
     * ad must be loaded, because its text fields are read here. The container and the inflated
     * view are also stored in fields.
     */
    public final void populateNativeAd(Dialog adDialog, NativeAd nativeAd) {

        // Clears any earlier view registration of this ad before the new views are registered at
        // the end.
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        nativeAdContainer = (NativeAdLayout) adDialog.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.fb_native_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        // Emptying the container first leaves exactly one AdOptionsView, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_home);

        startImage = (ImageView) findViewById(R.id.start);

        // One-shot read: SplashRemoteConfigCallback receives the node's data once and does not
        // follow later changes.
        FirebaseDatabase.getInstance().getReference("data_mbcp").addListenerForSingleValueEvent(new SplashRemoteConfigCallback(this));

        // Banner with the placement id from resources at 50dp height; it is placed in the
        // container before loadAd starts the request.
        bannerAdView = new com.facebook.ads.AdView(this, getResources().getString(R.string.facebook_banner_ad_unit_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        FrameLayout adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);

        // Request an ad
        bannerAdView.loadAd();

        startImage.setOnClickListener(new SplashStartClickListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Preloads the shared interstitial on every resume when none is ready, so the start and
        // exit chains can find one.
        if (!New_iLauncher_App.instance.isInterstitialLoaded()) {
            New_iLauncher_App.instance.loadInterstitial();
        }
    }

    /**
     * When the shared interstitial has not loaded, this drops its listener, clears the field, asks
     * the app to load a new one and attaches SplashQuietAdListener to it. interstitialAd must be
     * non-null on entry for the isAdLoaded check. A loaded ad is left as it is.
     */
    public final void reloadInterstitialAd() {

        if (!New_iLauncher_App.instance.interstitialAd.isAdLoaded()) {

            // The discarded ad loses its listener first, so it no longer calls back into this
            // activity.
            New_iLauncher_App.instance.interstitialAd.setAdListener(null);
            New_iLauncher_App.instance.interstitialAd = null;
            New_iLauncher_App.instance.loadInterstitial();

            // This line relies on loadInterstitial assigning a new interstitialAd before it
            // returns, since the field was set to null just above.
            New_iLauncher_App.instance.interstitialAd.setAdListener(new SplashQuietAdListener(this));
        }
    }

    /**
     * Exit-path counterpart of showInterstitialOrFallback: SplashExitInterstitialListener goes on
     * the shown ad, and showAdOrExit runs when nothing was loaded.
     */
    public final void showInterstitialOrExit() {
        if (New_iLauncher_App.instance.showInterstitialIfLoaded()) {

            New_iLauncher_App.instance.interstitialAd.setAdListener(new SplashExitInterstitialListener(this));

        } else {
            showAdOrExit();
        }
    }

    // Static bridges used by the listener classes.
    public static void callShowInterstitialOrFallback(SplashHomeActivity activity) {
        activity.showInterstitialOrFallback();
    }

    public static void callPopulateNativeAd(SplashHomeActivity activity, Dialog dialog, NativeAd ad) {
        activity.populateNativeAd(dialog, ad);
    }

    public static void callShowAdOrOpenFirstScreen(SplashHomeActivity activity) {
        activity.showAdOrOpenFirstScreen();
    }

    public static void callReloadInterstitialAd(SplashHomeActivity activity) {
        activity.reloadInterstitialAd();
    }

    public static void callShowAdOrExit(SplashHomeActivity activity) {
        activity.showAdOrExit();
    }

    public static void callOpenPlayStore(SplashHomeActivity activity) {
        activity.openPlayStore();
    }

    public static void callShowInterstitialOrExit(SplashHomeActivity activity) {
        activity.showInterstitialOrExit();
    }

    /**
     * Returns whatever the field holds at call time: the newest native ad, or null before the
     * first back press.
     */
    public static NativeAd getNativeAd(SplashHomeActivity activity) {
        return activity.nativeAd;
    }

    /**
     * Exit path after the interstitial. It shows a random house ad wired to exit-specific
     * handlers, or starts ExitActivity when the list is empty or building the dialog throws. This
     * activity itself is not finished here.
     */
    public final void showAdOrExit() {
        try {


            if (adsList.size() > 0) {

                Random rand = new Random();
                // The size check keeps the bound positive; for five ads nextInt gives 0 to 4. That
                // one index ties the name, image, image click and download to the same entry.
                int rand_int1 = rand.nextInt(adsList.size());


                adDialog = new Dialog(this, android.R.style.Theme_Light);
                // The window feature has to be requested before setContentView, or the platform
                // throws.
                adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                adDialog.setContentView(R.layout.activity_full_screen_ads);
                adDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                // Back and outside taps cannot close this dialog; its cancel and download handlers
                // decide the next step.
                adDialog.setCancelable(false);


                final ImageView ivimage = adDialog.findViewById(R.id.iv_ad_image);
                final RelativeLayout frameLayout = adDialog.findViewById(R.id.fl_ad_image);
                final ImageView cornerIcon = adDialog.findViewById(R.id.iv_corner_ad);
                final ProgressBar progressBar = adDialog.findViewById(R.id.progressBar);
                final TextView appname = adDialog.findViewById(R.id.tv_app_name);
                final LinearLayout mainLayout = adDialog.findViewById(R.id.sfl_main);
                final RelativeLayout rllAdImage = adDialog.findViewById(R.id.rll_ad_image);
                final Button adCancel = adDialog.findViewById(R.id.btn_cancel);
                final Button adDownload = adDialog.findViewById(R.id.btn_download);
                final RelativeLayout relativeLayout = adDialog.findViewById(R.id.relative);

                // The container stays hidden until SplashReadyCallback, which receives it along
                // with the progress bar and name view, handles the image load.
                frameLayout.setVisibility(View.INVISIBLE);
                appname.setText(adsList.get(rand_int1).name);


                ViewTreeObserver vto1 = rllAdImage.getViewTreeObserver();
                vto1.addOnGlobalLayoutListener(new SplashExitAdLayoutListener(this, rllAdImage));

                // Load the ad image into the dialog
                Picasso.with(this).load(adsList.get(rand_int1).imgurl)
                        .into(ivimage, new SplashReadyCallback(this, frameLayout, progressBar, appname));

                ivimage.setOnClickListener(new SplashExitAdClickListener(this, rand_int1));

                Animation cornerzoomin;
                Animation cornerzoomout;
                Animation downloadShake;


                cornerzoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
                cornerzoomout = AnimationUtils.loadAnimation(this, R.anim.zoomout);


                downloadShake = AnimationUtils.loadAnimation(this, R.anim.shake);
                // The shake is attached to the download button, and its listener holds both the
                // button and the animation.
                adDownload.setAnimation(downloadShake);

                downloadShake.setAnimationListener(new SplashExitShakeAnimationListener(this, adDownload, downloadShake));

                // Each zoom listener holds the opposite animation and no view.
                cornerzoomin.setAnimationListener(new SplashExitZoomInAnimationListener(this, null, cornerzoomout));

                cornerzoomout.setAnimationListener(new SplashExitZoomOutAnimationListener(this, null, cornerzoomin));

                adDownload.setOnClickListener(new SplashExitAdDownloadClickListener(this, rand_int1));

                // The exit dialog uses its own cancel handler, separate from the one used by the
                // start-path dialog.
                adCancel.setOnClickListener(new SplashExitAdCancelClickListener(this));
                adDialog.show();

            } else {
                // With no house ads, the exit screen opens directly.
                Intent i = new Intent(SplashHomeActivity.this, ExitActivity.class);
                startActivity(i);

            }
        } catch (Exception e) {
            Intent i = new Intent(SplashHomeActivity.this, ExitActivity.class);
            startActivity(i);
        }

    }

    /**
     * Start-path counterpart of showAdOrExit, with its own handler classes for layout, image load,
     * clicks and animations. It falls back to New_iLauncher_First_Activity when the list is empty
     * or building the dialog throws.
     */
    public final void showAdOrOpenFirstScreen() {
        try {
            if (adsList.size() > 0) {

                Random rand = new Random();
                // The size check keeps the bound valid; the result lies in 0..size-1 and drives
                // every handler below.
                int rand_int1 = rand.nextInt(adsList.size());


                adDialog = new Dialog(this, android.R.style.Theme_Light);
                // The window feature is requested before the content view, as the platform
                // requires.
                adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                adDialog.setContentView(R.layout.activity_full_screen_ads);
                adDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                adDialog.setCancelable(false);


                final ImageView ivimage = adDialog.findViewById(R.id.iv_ad_image);
                final RelativeLayout frameLayout = adDialog.findViewById(R.id.fl_ad_image);
                final ImageView cornerIcon = adDialog.findViewById(R.id.iv_corner_ad);
                final ProgressBar progressBar = adDialog.findViewById(R.id.progressBar);
                final TextView appname = adDialog.findViewById(R.id.tv_app_name);
                final LinearLayout mainLayout = adDialog.findViewById(R.id.sfl_main);
                final RelativeLayout rllAdImage = adDialog.findViewById(R.id.rll_ad_image);
                final Button adCancel = adDialog.findViewById(R.id.btn_cancel);
                final Button adDownload = adDialog.findViewById(R.id.btn_download);
                final RelativeLayout relativeLayout = adDialog.findViewById(R.id.relative);

                // The container stays hidden until SplashAdImageLoadCallback handles the image
                // load.
                frameLayout.setVisibility(View.INVISIBLE);
                appname.setText(adsList.get(rand_int1).name);


                ViewTreeObserver vto1 = rllAdImage.getViewTreeObserver();
                vto1.addOnGlobalLayoutListener(new SplashAdLayoutListener(this, rllAdImage));

                // Load the ad image into the dialog
                Picasso.with(this).load(adsList.get(rand_int1).imgurl)
                        .into(ivimage, new SplashAdImageLoadCallback(this, frameLayout, progressBar, appname));

                ivimage.setOnClickListener(new SplashAdClickListener(this, rand_int1));

                Animation cornerzoomin;
                Animation cornerzoomout;
                Animation downloadShake;


                cornerzoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
                cornerzoomout = AnimationUtils.loadAnimation(this, R.anim.zoomout);


                downloadShake = AnimationUtils.loadAnimation(this, R.anim.shake);
                adDownload.setAnimation(downloadShake);

                downloadShake.setAnimationListener(new SplashShakeAnimationListener(this, adDownload, downloadShake));

                // The two zoom listeners each receive the opposite animation.
                cornerzoomin.setAnimationListener(new SplashZoomInAnimationListener(this, null, cornerzoomout));

                cornerzoomout.setAnimationListener(new SplashZoomOutAnimationListener(this, null, cornerzoomin));

                adDownload.setOnClickListener(new SplashAdDownloadClickListener(this, rand_int1));

                // Cancel on the start dialog goes to SplashDismissListener; download gets the
                // chosen index.
                adCancel.setOnClickListener(new SplashDismissListener(this));
                adDialog.show();

            } else {
                // With no house ads, the first launcher screen opens directly.
                Intent i = new Intent(SplashHomeActivity.this, New_iLauncher_First_Activity.class);
                startActivity(i);

            }
        } catch (Exception e) {
            Intent i = new Intent(SplashHomeActivity.this, New_iLauncher_First_Activity.class);
            startActivity(i);
        }

    }

    /**
     * Opens this app's store page. The market: scheme targets an installed store app; when no
     * activity handles it, the ActivityNotFoundException branch opens the same page over http in
     * whatever handles web links. Only that exception is caught, so the fallback launch has no
     * handler of its own.
     */
    public final void openPlayStore() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Releases both ad objects; nativeAd stays null if back was never pressed.
        super.onDestroy();
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
