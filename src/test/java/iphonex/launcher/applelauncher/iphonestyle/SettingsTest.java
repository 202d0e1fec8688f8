/*
 * Checks the settings screen's rows, its back behaviour with and without house ads, and the
 * wallpaper picker. House ads are the static SplashHomeActivity.adsList, which addAd fills and
 * clearAds empties after every test. That keeps ads added in one test out of the next.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import iphonex.launcher.applelauncher.iphonestyle.LockScreen.ScreenLock_MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void clearAds() {
        SplashHomeActivity.adsList.clear();
    }

    static void addAd(String name) {
        AdsModel ad = new AdsModel();
        ad.name = name;
        ad.imgurl = "http://localhost/" + name + ".png";
        // The download button is expected to open exactly this market URL built from the ad's
        // name.
        ad.playurl = "market://details?id=" + name;
        SplashHomeActivity.adsList.add(ad);
    }

    static Intent click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Gives null when the click started no activity, so a row that opens nothing fails with an
        // exception here.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsScreen() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(SetWallpepar_Activity.class.getName(), click(a, R.id.lay_wallpaper).getComponent().getClassName());
        assertEquals(SetAppLock_Activity.class.getName(), click(a, R.id.lay_applock).getComponent().getClassName());
        assertEquals(Hide_Unhide_Activity.class.getName(), click(a, R.id.lay_hideapps).getComponent().getClassName());
        assertEquals(ScreenLock_MainActivity.class.getName(), click(a, R.id.lay_lockscreen).getComponent().getClassName());
        // This row is matched by action, since it opens a system screen rather than one of the
        // app's classes.
        assertEquals("android.settings.HOME_SETTINGS", click(a, R.id.lay_turn_off_system).getAction());
    }

    @Test
    public void backWithoutHouseAdsGoesHomeWithTaskCleared() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.onBackPressed();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(New_iLauncher_MainActivity.class.getName(), home.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask lets other flags be set but requires both NEW_TASK and CLEAR_TASK.
        assertEquals(flags, home.getFlags() & flags);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backWithHouseAdsShowsDialogWhoseDownloadOpensTheStore() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        addAd("one.app");
        addAd("two.app");
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Either ad may be shown, so the expected store URL is built from the name the dialog
        // displays.
        String name = ((TextView) dialog.findViewById(R.id.tv_app_name)).getText().toString();
        dialog.findViewById(R.id.btn_download).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + name, store.getDataString());
    }

    @Test
    public void pickingTheThirdWallpaperAndSetStoresTwo() {
        SetWallpepar_Activity a = Robolectric.buildActivity(SetWallpepar_Activity.class).setup().get();
        a.viewPager.setCurrentItem(2);
        a.findViewById(R.id.btn_set_wallpaper).performClick();
        // Page index 2 is stored as the int 2 under key "wallpaper" in the "wallpaper"
        // preferences. The default -1 makes a missing value fail.
        assertEquals(2, a.getSharedPreferences("wallpaper", 0).getInt("wallpaper", -1));
        assertTrue(a.isFinishing());

        // With house ads the dialog comes first; its cancel stores the page and leaves.
        a = Robolectric.buildActivity(SetWallpepar_Activity.class).setup().get();
        addAd("one.app");
        // Page 4 must be stored as 4 even though the dialog's cancel is what completes the flow.
        a.viewPager.setCurrentItem(4);
        a.findViewById(R.id.btn_set_wallpaper).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals(4, a.getSharedPreferences("wallpaper", 0).getInt("wallpaper", -1));
        assertTrue(a.isFinishing());
    }
}
