/*
 * Lets the user page through five bundled wallpaper images and record the chosen page position in
 * shared preferences, with a banner ad at the bottom. When SplashHomeActivity.adsList holds house
 * ads, saving is replaced by a full-screen dialog showing one of them at random, and the dialog's
 * buttons decide what happens next. Listener classes in app.handlers are built with this activity
 * and can reach it through its public fields and the static callShowAdOrSetWallpaper bridge. The
 * app-wide interstitial is preloaded on every resume, and back always goes through
 * New_iLauncher_App.finishAfterAd.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.squareup.picasso.Picasso;

import app.handlers.WallpaperPlayUrlClickListener;
import app.handlers.SetWallpaperClickListener;
import app.handlers.WallpaperPagerAdapter;
import app.handlers.SetWallpaperClickListener2;
import app.handlers.WallpaperAdLayoutListener;
import app.handlers.WallpaperAdImageLoadCallback;
import app.handlers.WallpaperAdClickListener;
import app.handlers.WallpaperShakeAnimationListener;
import app.handlers.WallpaperZoomInAnimationListener;
import app.handlers.WallpaperZoomOutAnimationListener;

import java.util.Random;

public class SetWallpepar_Activity extends AppCompatActivity {

    public ViewPager viewPager;
    public WallpaperPagerAdapter pagerAdapter;
    public Button wallpaperButton;

    /**
     * Drawable resources handed to the pager adapter in onCreate, five entries from b1 to b5.
     */
    public int[] drawableIds;
    /**
     * Most recent house-ad dialog; each call to showAdOrSetWallpaper that finds ads overwrites it.
     */
    public Dialog adDialog;

    /**
     * Filling drawableIds at construction means the array already exists when onCreate passes it
     * to WallpaperPagerAdapter.
     */
    public SetWallpepar_Activity() {

        drawableIds = new int[]{
                R.drawable.b1,
                R.drawable.b2,
                R.drawable.b3,
                R.drawable.b4,
                R.drawable.b5
        };
    }

    /**
     * Audience Network banner created in onCreate and released in onDestroy.
     */
    public com.facebook.ads.AdView bannerAdView;


    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so leaving this screen is entirely up to
        // finishAfterAd.
        New_iLauncher_App.finishAfterAd(SetWallpepar_Activity.this);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests a new interstitial whenever none is ready, so a later show request can find one
        // loaded.
        if (!New_iLauncher_App.instance.isInterstitialLoaded()) {
            New_iLauncher_App.instance.loadInterstitial();
        }
    }

    // Static bridge to showAdOrSetWallpaper() for the listener classes.
    public static void callShowAdOrSetWallpaper(SetWallpepar_Activity activity) {
        activity.showAdOrSetWallpaper();
    }


    /**
     * Shows a random house ad, or saves the current pager position and goes back when the list is
     * empty. The save path is repeated in the catch block, so an exception while building the
     * dialog (a missing view, a null window) still ends with the choice recorded.
     */
    public final void showAdOrSetWallpaper() {

        try {
            // This size check is also the precondition for nextInt below, which throws for a bound
            // of zero.
            if (SplashHomeActivity.adsList.size() > 0) {

                Random rand = new Random();
                // nextInt(size) yields 0..size-1; with three ads the index is 0, 1 or 2. The same
                // index feeds the name, the image and both click handlers, so they all describe
                // one ad.
                int rand_int1 = rand.nextInt(SplashHomeActivity.adsList.size());


                adDialog = new Dialog(this, android.R.style.Theme_Light);
                // requestWindowFeature must run before setContentView, or the platform throws.
                adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                adDialog.setContentView(R.layout.activity_full_screen_ads);
                adDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                // Back and outside taps do not close the dialog; leaving it depends on the
                // handlers attached to its buttons below.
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

                // The image container stays hidden while Picasso loads; the load callback receives
                // the container, progress bar and name view to update when the result arrives.
                frameLayout.setVisibility(View.INVISIBLE);
                appname.setText(SplashHomeActivity.adsList.get(rand_int1).name);


                ViewTreeObserver vto1 = rllAdImage.getViewTreeObserver();
                // Registered on the image area's tree observer, so it runs on layout passes after
                // the dialog is shown.
                vto1.addOnGlobalLayoutListener(new WallpaperAdLayoutListener(this, rllAdImage));

                // Load the ad image into the dialog
                Picasso.with(this).load(SplashHomeActivity.adsList.get(rand_int1).imgurl)
                        .into(ivimage, new WallpaperAdImageLoadCallback(this, frameLayout, progressBar, appname));

                ivimage.setOnClickListener(new WallpaperAdClickListener(this, rand_int1));

                Animation cornerzoomin;
                Animation cornerzoomout;
                Animation downloadShake;


                cornerzoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
                cornerzoomout = AnimationUtils.loadAnimation(this, R.anim.zoomout);


                downloadShake = AnimationUtils.loadAnimation(this, R.anim.shake);
                // The shake is attached to the download button, and its listener is given both the
                // button and the animation.
                adDownload.setAnimation(downloadShake);

                downloadShake.setAnimationListener(new WallpaperShakeAnimationListener(this, adDownload, downloadShake));

                // Each zoom listener is handed the opposite animation; no view is passed, hence
                // the null.
                cornerzoomin.setAnimationListener(new WallpaperZoomInAnimationListener(this, null, cornerzoomout));

                cornerzoomout.setAnimationListener(new WallpaperZoomOutAnimationListener(this, null, cornerzoomin));

                // Download gets the same ad index as the image; cancel gets only the activity.
                adDownload.setOnClickListener(new WallpaperPlayUrlClickListener(this, rand_int1));

                adCancel.setOnClickListener(new SetWallpaperClickListener(this));
                adDialog.show();

            } else {
                Log.e("---vvh---", "onClick viewPager.getCurrentItem() : " + viewPager.getCurrentItem());
                SharedPreferences sharedPref = getSharedPreferences("wallpaper", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                // Stores the 0-based pager position (the third page saves 2) under key wallpaper
                // in the private preferences file of the same name; apply writes asynchronously.
                editor.putInt("wallpaper", viewPager.getCurrentItem());
                editor.apply();
                Toast.makeText(SetWallpepar_Activity.this, "Set Wallpaper Successfully", Toast.LENGTH_LONG).show();
                // Going back through onBackPressed means this path also ends in finishAfterAd.
                onBackPressed();

            }
        } catch (Exception e) {

            Log.e("---vvh---", "onClick viewPager.getCurrentItem() : " + viewPager.getCurrentItem());
            SharedPreferences sharedPref = getSharedPreferences("wallpaper", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("wallpaper", viewPager.getCurrentItem());
            editor.apply();
            Toast.makeText(SetWallpepar_Activity.this, "Set Wallpaper Successfully", Toast.LENGTH_LONG).show();
            onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpepar);


        // The banner uses the placement id from string resources at 50dp height; it is added to
        // the placeholder, and loadAd only starts the request.
        bannerAdView = new com.facebook.ads.AdView(this, getResources().getString(R.string.facebook_banner_ad_unit_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        FrameLayout adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);

        // Request an ad
        bannerAdView.loadAd();
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        wallpaperButton = (Button) findViewById(R.id.btn_set_wallpaper);

        // The pager position this adapter produces is what the save path writes.
        pagerAdapter = new WallpaperPagerAdapter(this, drawableIds);
        viewPager.setAdapter(pagerAdapter);

        wallpaperButton.setOnClickListener(new SetWallpaperClickListener2(this));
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
