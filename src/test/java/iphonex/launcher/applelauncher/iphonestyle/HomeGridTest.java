/*
 * Starts the launcher's main activity with apps installed through HomeTestSupport and checks four
 * things: the paged app grid, the background tasks, the stored wallpaper and the default-launcher
 * dialog. The small screen set by the qualifiers fits one row of four icons per page. The grid
 * test checks every visible label once across pages, the hidden ones dropped, the icon mask and
 * the launch on tap. The task test holds AsyncTask work in a list so it can run it on a worker
 * thread after layout.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import static iphonex.launcher.applelauncher.iphonestyle.HomeTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import app.handlers.AppInfo;
import com.google.gson.Gson;
import launcher.home.ui.components.LoadingDialog;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** App grid, loading, wallpaper, default-launcher dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h300dp")
public class HomeGridTest {

    /**
     * Native graphics give real bitmap pixels, which the icon checks read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void visibleAppsShowOncePerPageWithBundledIconAndOpen() {
        // apps come in name order: hidden app5 is where page 2 starts, and the launcher's own
        // entry, last and hidden, comes after two full pages
        List<String> labels = new ArrayList<>(Arrays.asList("YouTube"));
        install("com.google.android.youtube", "YouTube", Intent.CATEGORY_LAUNCHER);
        // Eight more apps, with app5 labelled "Hidden" and hidden below; together with YouTube
        // that leaves 8 visible labels for two pages of four.
        for (int i = 1; i <= 8; i++) {
            boolean hidden = i == 5;
            install("com.example.app" + i, hidden ? "Hidden" : "App " + i, Intent.CATEGORY_LAUNCHER);
            if (!hidden) {
                labels.add("App " + i);
            }
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("app_hide", new Gson().toJson(Arrays.asList("com.example.app5", "iphonex.launcher.applelauncher.iphonestyle"))).commit();

        New_iLauncher_MainActivity home = start();
        // The home pager opens at index 1, not 0.
        assertEquals(1, home.viewPager.getCurrentItem());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Loading must have finished, so no loading dialog is left showing.
            assertFalse(dialog instanceof LoadingDialog && dialog.isShowing());
        }
        // one row of four fits a page here; no page is empty
        List<View> pages = find(home.appsPager, R.id.app_rows, new ArrayList<>());
        assertEquals(2, pages.size());
        List<String> shown = new ArrayList<>();
        for (View page : pages) {
            List<String> onPage = texts(page, R.id.app_label);
            assertTrue(onPage.size() >= 1 && onPage.size() <= 4);
            shown.addAll(onPage);
        }
        for (String label : labels) {
            // Exactly once per label catches an app repeated or lost across the page boundary, and
            // the message prints the whole list.
            assertEquals(shown.toString(), 1, Collections.frequency(shown, label));
        }
        assertFalse(shown.contains("Hidden"));
        for (AppInfo app : New_iLauncher_MainActivity.appList) {
            if (app.packageName.equals("com.google.android.youtube")) {
                Bitmap icon = ((BitmapDrawable) app.icon).getBitmap();
                // The YouTube entry must carry a bitmap icon with the expected colour at its
                // centre.
                assertEquals(0xFFE53935, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
                // the mask rounds the corners off
                assertEquals(0, Color.alpha(icon.getPixel(0, 0)));
            }
        }

        // find and texts both walk the views in the same order, so the index in shown picks the
        // same label here.
        View app3 = find(home.appsPager, R.id.app_label, new ArrayList<>()).get(shown.indexOf("App 3"));
        ((View) app3.getParent()).performClick();
        assertEquals("com.example.app3", next(home).getComponent().getPackageName());
    }

    @Test
    public void tasksRunOnAWorkerAfterLayoutShowControlsAndAppsAndFetchTheFeedOnce() throws InterruptedException {
        install("com.example.app1", "App 1", Intent.CATEGORY_LAUNCHER);
        List<Runnable> held = new ArrayList<>();
        // AsyncTask work is queued in held instead of running, so the test chooses when and on
        // which thread it runs.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        New_iLauncher_MainActivity home = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup().get();
        // as on a phone, the window is laid out before the emoji and app tasks run on a worker
        for (int i = 0; i < 2; i++) {
            // Runs the two oldest queued tasks, each on its own thread, joined before the main
            // looper runs their posted results.
            Thread worker = new Thread(held.remove(0));
            worker.start();
            worker.join();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(texts(home.appsPager, R.id.app_label).contains("App 1"));
        assertTrue(home.flashlightButton.hasOnClickListeners());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(dialog == home.defaultLauncherDialog || !dialog.isShowing());
        }
        // focus coming back while the feed loads starts no second fetch
        home.onWindowFocusChanged(true);
        home.onWindowFocusChanged(true);
        // Only the feed task is still queued, and two more focus gains add nothing to the queue.
        assertEquals(1, held.size());
    }

    @Test
    public void storedWallpaperIsTheBackground() {
        // Wallpaper index 2 selects b3, the third of b1, b2 and b3; mode 0 is private.
        RuntimeEnvironment.getApplication().getSharedPreferences("wallpaper", 0).edit().putInt("wallpaper", 2).commit();
        New_iLauncher_MainActivity home = start();
        assertEquals(R.drawable.b3, shadowOf(home.mainLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void defaultLauncherDialogShowsSendsToHomeSettingsAndCloses() {
        // A second home app means this launcher is not the default, so the dialog is shown.
        install("com.example.otherhome", "Other home", Intent.CATEGORY_HOME, Intent.CATEGORY_DEFAULT);
        New_iLauncher_MainActivity home = start();
        Dialog dialog = home.defaultLauncherDialog;
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_set_default).performClick();
        assertEquals("android.settings.HOME_SETTINGS", next(home).getAction());
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());

        home.onBackPressed();
        // Back on the home screen shows the dialog again.
        assertTrue(home.defaultLauncherDialog.isShowing());
    }
}
