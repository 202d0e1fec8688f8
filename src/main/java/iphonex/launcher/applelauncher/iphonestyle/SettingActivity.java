/*
 * Settings screen with five rows (wallpaper, app lock, hidden apps, lock screen, turn off system),
 * each wired to its own handler class built with this activity. Creating the screen also starts a
 * one-shot Firebase read of the data_mbcp node, handled by AdsDataListener, and loads a banner ad.
 * Back either shows a random house ad from SplashHomeActivity.adsList in a full-screen dialog,
 * whose cancel button goes to GoToMainClickListener, or starts the main launcher activity in a
 * cleared task through New_iLauncher_App.launchWithAdChoice. The interstitial is preloaded on
 * every resume.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import com.facebook.ads.AdSize;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import app.handlers.SettingShakeAnimationListener;
import app.handlers.SettingZoomInAnimationListener;
import app.handlers.SettingZoomOutAnimationListener;
import app.handlers.SettingsPlayUrlClickListener;
import app.handlers.GoToMainClickListener;
import app.handlers.WallpaperClickListener;
import app.handlers.AppLockClickListener;
import app.handlers.HideAppClickListener;
import app.handlers.ScreenLockClickListener;
import app.handlers.ShutdownClickListener;
import app.handlers.AdsDataListener;
import app.handlers.LayoutOnceListener;
import app.handlers.ImageLoadCallback;
import app.handlers.AdItemClickListener;

import java.util.Random;

public class SettingActivity extends AppCompatActivity {

    /**
     * Row layouts found in onCreate; they are public, so any code holding the activity can reach
     * them.
     */
    public LinearLayout wallpaperLayout, applockLayout, hideAppsLayout, lockScreenLayout, turnOffSystemLayout;
    /**
     * Latest house-ad dialog built by onBackPressed; each back press with ads overwrites it.
     */
    public Dialog adDialog;

    /**
     * Banner created in onCreate and destroyed in onDestroy.
     */
    public com.facebook.ads.AdView bannerAdView;

    /**
     * Replaces the default back action. super is never called, so the activity only leaves through
     * the dialog's handlers or through the main-activity launch. An exception while building the
     * dialog falls into the same launch as the empty-list case.
     */
    @Override
    public void onBackPressed() {
        try {


            if (SplashHomeActivity.adsList.size() > 0) {

                Random rand = new Random();
                // The size check above keeps the bound positive for nextInt, giving 0..size-1 (0
                // to 3 for four ads). The index is reused for the name, the image and both click
                // handlers.
                int rand_int1 = rand.nextInt(SplashHomeActivity.adsList.size());


                adDialog = new Dialog(this, android.R.style.Theme_Light);
                // requestWindowFeature must come before setContentView, or the platform throws.
                adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                adDialog.setContentView(R.layout.activity_full_screen_ads);
                adDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                // Back and outside taps cannot close this dialog; only its button handlers decide
                // what happens next.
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

                // The container stays hidden until Picasso reports back through ImageLoadCallback,
                // which gets the container, progress bar and name view.
                frameLayout.setVisibility(View.INVISIBLE);
                appname.setText(SplashHomeActivity.adsList.get(rand_int1).name);


                ViewTreeObserver vto1 = rllAdImage.getViewTreeObserver();
                vto1.addOnGlobalLayoutListener(new LayoutOnceListener(this, rllAdImage));

                // Load the ad image into the dialog
                Picasso.with(this).load(SplashHomeActivity.adsList.get(rand_int1).imgurl)
                        .into(ivimage, new ImageLoadCallback(this, frameLayout, progressBar, appname));

                // Tapping the image passes the same index to AdItemClickListener, so the click
                // matches the ad being displayed.
                ivimage.setOnClickListener(new AdItemClickListener(this, rand_int1));

                Animation cornerzoomin;
                Animation cornerzoomout;
                Animation downloadShake;


                cornerzoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
                cornerzoomout = AnimationUtils.loadAnimation(this, R.anim.zoomout);


                downloadShake = AnimationUtils.loadAnimation(this, R.anim.shake);
                adDownload.setAnimation(downloadShake);

                // The shake listener is given both the download button and the animation itself.
                downloadShake.setAnimationListener(new SettingShakeAnimationListener(this, adDownload, downloadShake));

                // The two zoom listeners each hold the opposite animation and no view.
                cornerzoomin.setAnimationListener(new SettingZoomInAnimationListener(this, null, cornerzoomout));

                cornerzoomout.setAnimationListener(new SettingZoomOutAnimationListener(this, null, cornerzoomin));

                // The download button gets the chosen index; cancel gets only the activity.
                adDownload.setOnClickListener(new SettingsPlayUrlClickListener(this, rand_int1));

                adCancel.setOnClickListener(new GoToMainClickListener(this));
                adDialog.show();

            } else {
                Intent i = new Intent(SettingActivity.this, New_iLauncher_MainActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task before the main
                // activity starts, so back from it does not return to this screen. The launch goes
                // through launchWithAdChoice rather than startActivity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                New_iLauncher_App.launchWithAdChoice(i, SettingActivity.this);
            }
        } catch (Exception e) {

            Intent i = new Intent(SettingActivity.this, New_iLauncher_MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            New_iLauncher_App.launchWithAdChoice(i, SettingActivity.this);

        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);


        // A single-value listener fires once with the node's current data and does not follow
        // later changes.
        FirebaseDatabase.getInstance().getReference("data_mbcp").addListenerForSingleValueEvent(new AdsDataListener(this));


        // Banner with the placement id from resources at 50dp height; loadAd only starts the
        // request after the view is placed.
        bannerAdView = new com.facebook.ads.AdView(this, getResources().getString(R.string.facebook_banner_ad_unit_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        FrameLayout adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);

        // Request an ad
        bannerAdView.loadAd();
        wallpaperLayout = (LinearLayout) findViewById(R.id.lay_wallpaper);
        applockLayout = (LinearLayout) findViewById(R.id.lay_applock);
        hideAppsLayout = (LinearLayout) findViewById(R.id.lay_hideapps);
        lockScreenLayout = (LinearLayout) findViewById(R.id.lay_lockscreen);
        turnOffSystemLayout = (LinearLayout) findViewById(R.id.lay_turn_off_system);

        // Every row gets its own listener instance built with this activity.
        wallpaperLayout.setOnClickListener(new WallpaperClickListener(this));

        applockLayout.setOnClickListener(new AppLockClickListener(this));

        hideAppsLayout.setOnClickListener(new HideAppClickListener(this));

        lockScreenLayout.setOnClickListener(new ScreenLockClickListener(this));

        turnOffSystemLayout.setOnClickListener(new ShutdownClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks for a new interstitial only when none is ready, so one may be loaded by the time
        // another screen wants to show it.
        if (!New_iLauncher_App.instance.isInterstitialLoaded()) {
            New_iLauncher_App.instance.loadInterstitial();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that failed before the banner was assigned.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }
}
