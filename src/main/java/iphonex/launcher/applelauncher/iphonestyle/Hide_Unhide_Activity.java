/*
 * Hosts two tabs, Un Hide Apps and Hide Apps, over a ViewPager whose adapter is built with the tab
 * count. Pager and tabs stay in step both ways: swipes select the tab through
 * TabLayoutOnPageChangeListener, and tab taps go to TabSelectListener. A banner ad fills a
 * placeholder frame and is destroyed with the activity, and back presses and resumes use the
 * application's interstitial helpers.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.handlers.SwitcherPagerAdapter;
import app.handlers.TabSelectListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/**
 * Main Controller for Fragments of Hide and Show
 */
public class Hide_Unhide_Activity extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // When an interstitial is loaded, it is shown and the finish is left to its ad listener;
        // otherwise the activity finishes at once.
        New_iLauncher_App.finishAfterAd(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests a new interstitial on each resume unless one is ready, so one may be available
        // for the back press.
        if (!New_iLauncher_App.instance.isInterstitialLoaded()) {
            New_iLauncher_App.instance.loadInterstitial();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hide_unhide);
        this.adView = new AdView(this, getResources().getString(R.string.facebook_banner_ad_unit_id), AdSize.BANNER_HEIGHT_50);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        frameLayout.addView(adView);
        adView.loadAd();

        this.tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);

        TabLayout.Tab unhideTab = tabLayout.newTab();
        unhideTab.setText("Un Hide Apps");
        tabLayout.addTab(unhideTab);
        TabLayout.Tab hideTab = tabLayout.newTab();
        hideTab.setText("Hide Apps");
        tabLayout.addTab(hideTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Both tabs are added first, so getTabCount returns 2 when the adapter is built.
        SwitcherPagerAdapter swipePagerAdapter = new SwitcherPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(swipePagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before onCreate assigned the banner.
        if (adView != null) {
            adView.destroy();
        }
    }
}
