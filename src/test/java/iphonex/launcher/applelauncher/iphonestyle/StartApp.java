/*
 * Runs the launch flow described below through three helpers. launch() resolves an intent through
 * the package manager and builds the matching activity. handOn() polls the current screen until it
 * starts another of the app's activities, then launches that one. shoot() idles the looper and
 * draws a view into a numbered PNG using native graphics, so the files sort in the order the
 * screens were reached.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import news.NewsSite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric (README: "Start the app"). Not a test: surefire runs it only
 * when named with -Dtest=StartApp. Android creates the HOME activity, then the user opens the
 * launcher entry, and each screen hands on as the app does; every screen reached is saved as a PNG
 * under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final File screens = new File("target/screens");
    /**
     * Bumped before each file name is built, so files are numbered from 01 in capture order.
     */
    private int shots = 0;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        // The news site's stand-in answers the feed from -Dhome.feed.file; without it the fetch fails.
        NewsSite.install();
        // Five apps with a launcher entry, so the home has apps to list.
        String[][] apps = {{"com.google.android.youtube", "YouTube"}, {"com.android.settings", "Settings"},
                {"com.example.notes", "Notes"}, {"com.example.weather", "Weather"}, {"com.example.mail", "Mail"}};
        for (String[] app : apps) {
            HomeTestSupport.install(app[0], app[1], Intent.CATEGORY_LAUNCHER);
        }

        // The device starts its home screen.
        Activity home = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        // This static adapter becomes non-null once the home has built its app row.
        waitFor(() -> New_iLauncher_MainActivity.horizontalAppsAdapter != null);
        shoot(home, "home");

        // The user opens the app from its launcher entry.
        Activity splash = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(home.getPackageName()));
        shoot(splash, "splash");
        Activity splashHome = handOn(splash);
        shoot(splashHome, "splash-home");
        splashHome.findViewById(R.id.start).performClick();
        // getLatestDialog may be null or a dialog that was already closed, so both checks are
        // needed before using it.
        Dialog houseAd = ShadowDialog.getLatestDialog();
        if (houseAd != null && houseAd.isShowing()) {
            // With house ads (-Dhouse.ads.file) Start shows one first; its cancel goes on.
            shoot(houseAd.getWindow().getDecorView(), "house-ad-dialog");
            houseAd.findViewById(R.id.btn_cancel).performClick();
        }
        Activity first = handOn(splashHome);
        shoot(first, "first-screen");
        first.findViewById(R.id.btn_home).performClick();
        Activity homeAgain = handOn(first);
        waitFor(() -> ((New_iLauncher_MainActivity) homeAgain).viewPager != null);
        shoot(homeAgain, "home-from-first-screen");

        // The user swipes to the widgets page once that home's feed task has shown its items.
        New_iLauncher_MainActivity widgetsHome = (New_iLauncher_MainActivity) homeAgain;
        widgetsHome.viewPager.setCurrentItem(0);
        waitFor(() -> widgetsHome.widgetRecyclerView.getAdapter() != null);
        shoot(widgetsHome, "widgets");
    }

    /** Resolves the intent against the manifest, as Android does, and starts that activity. */
    private Activity launch(Intent intent) throws Exception {
        // resolveActivity gives null when nothing matches, and the next line then throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume with the intent attached, as
        // a real launch would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the activity to start the next screen, then starts it. */
    private Activity handOn(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep what it found. Checking next[0] first stops a
        // later poll from consuming and dropping further intents.
        waitFor(() -> next[0] != null || (next[0] = nextActivity(from)) != null);
        return launch(next[0]);
    }

    /** The next started activity of this app, skipping system screens it opens on the way. */
    private static Intent nextActivity(Activity from) {
        Intent intent;
        // Implicit intents, which have no component, are consumed and skipped. Only an explicit
        // intent to one of the app's classes counts as the hand-on.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of idling and a 10 ms sleep, about ten seconds in all.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) {
            throw new AssertionError("the app did not hand on");
        }
    }

    private void shoot(Activity activity, String name) throws Exception {
        shoot(activity.getWindow().getDecorView(), name + " (" + activity.getClass().getSimpleName() + ")");
    }

    private void shoot(View root, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Bitmap.createBitmap throws when the width or height is zero, so the view must already be
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Only the first word of the name goes into the file name. For example, the third shot
        // "splash-home (SplashHomeActivity)" becomes 03-splash-home.png, while the full name is
        // printed.
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name.split(" ")[0]));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath() + " " + name);
    }
}
