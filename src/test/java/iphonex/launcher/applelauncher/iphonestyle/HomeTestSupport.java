/*
 * Gives the home-screen tests a started launcher, a way to run its main looper until a condition
 * holds, fake installed apps, and view lookups by id. start() keeps the controller in a static
 * field so a test can later drive the same home through its lifecycle. After the pager has its
 * adapter, start() drains every activity the home started during setup, so a test's first next()
 * sees only what its own actions started.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import java.util.*;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the launcher home and waits for its background tasks. */
final class HomeTestSupport {

    /**
     * Each start() replaces this, so it always belongs to the most recently started home.
     */
    static ActivityController<New_iLauncher_MainActivity> controller;

    static New_iLauncher_MainActivity start() {
        controller = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup();
        New_iLauncher_MainActivity home = controller.get();
        waitFor(() -> home.viewPager != null && home.viewPager.getAdapter() != null);
        while (next(home) != null) {
            // drops the overlay permission screen
        }
        return home;
    }

    static void waitFor(BooleanSupplier done) {
        // Up to 500 rounds of idling plus a 10 ms park, about five seconds, give background
        // threads time to post results to the main looper. The last idle and assert fail the test
        // if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000L);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Installs an app whose activity answers MAIN in the given categories. */
    static void install(String pkg, String label, String... categories) {
        ComponentName name = new ComponentName(pkg, pkg + ".Main");
        // addActivityIfNotPresent gives back the activity's info, and its nonLocalizedLabel is the
        // label the package manager then reports for that app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(name).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        for (String category : categories) {
            filter.addCategory(category);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(name, filter);
    }

    /** The views with the given id under root, in layout order. */
    static List<View> find(View root, int id, List<View> found) {
        if (root.getId() == id) {
            found.add(root);
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views. The
        // depth-first, parent-first walk gives the matches in layout order.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            find(((ViewGroup) root).getChildAt(i), id, found);
        }
        return found;
    }

    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : find(root, id, new ArrayList<>())) {
            // Every matching view must be a TextView, or the cast throws.
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
