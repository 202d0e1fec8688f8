/*
 * Walks the app's start screens: the splash handing on to splash-home, the house-ads list and
 * dialog, the exit dialog and exit screen, and the first screen's buttons. House ads are read from
 * a JSON file named by the house.ads.file property. setUp empties the static ad list and tearDown
 * clears the property, so a test without ads sees none.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.handlers.AppLinks;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {

    @Before
    public void setUp() {
        SplashHomeActivity.adsList.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty("house.ads.file");
    }

    private static void idle() {
        // Advances looper time by 50 ms, so posted tasks and short delays run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Throws for an implicit intent or a null one, which fails the test.
        return intent.getComponent().getClassName();
    }

    private static SplashHomeActivity splashHome(boolean houseAds) throws Exception {
        if (houseAds) {
            File file = File.createTempFile("house", ".json");
            // The JSON holds a data_mbcp array of two ads, Alpha and Beta, each with a name, an
            // image URL and a market link.
            Files.writeString(file.toPath(), "{\"data_mbcp\":["
                    + "{\"name\":\"Alpha\",\"imgurl\":\"file:///none/a.png\",\"playurl\":\"market://details?id=a.alpha\"},"
                    + "{\"name\":\"Beta\",\"imgurl\":\"file:///none/b.png\",\"playurl\":\"market://details?id=b.beta\"}]}");
            // Set before the activity is built, so the file is named by the time it loads its ads.
            System.setProperty("house.ads.file", file.getPath());
        }
        SplashHomeActivity activity = Robolectric.buildActivity(SplashHomeActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void splashHandsOnToSplashHomeAfterTheDelay() throws Exception {
        // Stored before the splash is built, so the value is in place when its onCreate runs.
        New_iLauncher_App.preferences.edit().putBoolean("iphone_ad_status", true).commit();
        Activity splash = Robolectric.buildActivity(New_iLauncher_Splash_Screen.class).setup().get();
        Intent started = null;
        // Combines real sleeps with idling for up to about three seconds. If nothing starts,
        // started stays null and target() throws.
        for (int i = 0; i < 60 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = next(splash);
        }
        assertEquals(SplashHomeActivity.class.getName(), target(started));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashHomeListsHouseAdsAndStartShowsTheirDialog() throws Exception {
        SplashHomeActivity activity = splashHome(true);
        ArrayList<View> shown = new ArrayList<>();
        View list = activity.findViewById(R.id.rv_ads);
        list.findViewsWithText(shown, "Alpha", View.FIND_VIEWS_WITH_TEXT);
        list.findViewsWithText(shown, "Beta", View.FIND_VIEWS_WITH_TEXT);
        // The two names together must match exactly two views in the list.
        assertEquals(2, shown.size());

        activity.findViewById(R.id.start).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String name = ((TextView) dialog.findViewById(R.id.tv_app_name)).getText().toString();
        dialog.findViewById(R.id.btn_download).performClick();
        // Either ad may be shown, so the expected link follows the name in the dialog.
        assertEquals(name.equals("Alpha") ? "market://details?id=a.alpha" : "market://details?id=b.beta",
                next(activity).getDataString());
        // After the download, cancel on the same dialog must still go on to the first screen.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals(New_iLauncher_First_Activity.class.getName(), target(next(activity)));
    }

    @Test
    public void startWithoutHouseAdsOpensTheFirstScreen() throws Exception {
        SplashHomeActivity activity = splashHome(false);
        activity.findViewById(R.id.start).performClick();
        assertEquals(New_iLauncher_First_Activity.class.getName(), target(next(activity)));
    }

    @Test
    public void backOffersExitDialogAndYesReachesTheExitScreen() throws Exception {
        SplashHomeActivity activity = splashHome(false);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_no).performClick();
        // No must close the dialog without starting anything.
        assertTrue(!dialog.isShowing());

        activity.onBackPressed();
        // A second back press shows a new dialog, which is now the latest.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(ExitActivity.class.getName(), target(next(activity)));
    }

    @Test
    public void exitScreenClosesTheTaskAfterTheHeart() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertTrue(!exit.isFinishing());
        // 1500 ms of looper time must pass before the exit screen finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void firstScreenLeadsHomeToSettingsAndToItsLink() {
        Activity first = Robolectric.buildActivity(New_iLauncher_First_Activity.class).setup().get();
        first.findViewById(R.id.btn_home).performClick();
        assertEquals(New_iLauncher_MainActivity.class.getName(), target(next(first)));
        first.findViewById(R.id.btn_settings).performClick();
        assertEquals(SettingActivity.class.getName(), target(next(first)));
        first.findViewById(R.id.btn_link).performClick();
        // The link button must open AppLinks.linkUrl as its data.
        assertEquals(AppLinks.linkUrl, next(first).getDataString());
    }
}
