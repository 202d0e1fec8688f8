/*
 * Checks the two PIN screens of the app lock by pressing their buttons by view id and reading the
 * default shared preferences. SetAppLock_Activity stores a four-digit PIN under
 * "app_lock_password". CheckAppLock_Activity compares the entered digits with that value and
 * launches the package named in its "intent_packagename" extra. The second test also recreates the
 * check screen to show that the guarded package survives recreation.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    /**
     * Clicks the views in the order given; an id that is not in the current layout throws a
     * NullPointerException.
     */
    private static void press(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private static SharedPreferences prefs() {
        // This is the store the lock screens read and write, so tests seed and check it here.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void setPinStoresFourDigitsAndRefusesAFifth() {
        SetAppLock_Activity activity = Robolectric.buildActivity(SetAppLock_Activity.class).setup().get();
        press(activity, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.txt_done);
        // Done after only three digits stores nothing.
        assertNull(prefs().getString("app_lock_password", null));
        press(activity, R.id.btn_4, R.id.btn_5);
        // The fifth digit is refused with a toast, and the stored "1234" below shows it was never
        // appended.
        assertEquals("You are set PIN only 4 characters", ShadowToast.getTextOfLatestToast());
        press(activity, R.id.txt_done);
        assertEquals("1234", prefs().getString("app_lock_password", null));
        // A successful save also closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checkPinOpensTheAppOnlyForTheStoredPin() {
        // commit() writes at once, so the PIN is in place before the activity is created.
        prefs().edit().putString("app_lock_password", "1234").commit();
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers a launcher activity for the guarded package, so there is something to open
        // once the PIN matches.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, filter);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckAppLock_Activity.class)
                .putExtra("intent_packagename", "com.example.maps");
        ActivityController<CheckAppLock_Activity> controller = Robolectric.buildActivity(CheckAppLock_Activity.class, intent).setup();
        CheckAppLock_Activity activity = controller.get();

        press(activity, R.id.btn_1, R.id.btn_2, R.id.btn_4, R.id.btn_3, R.id.txt_done);
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        // A wrong PIN clears the entry, starts nothing and keeps the screen open.
        assertEquals("", activity.enteredPin);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // a rotation recreates the screen, which still knows the app it guards
        activity = controller.recreate().get();
        press(activity, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.txt_done);
        // The started intent must point into the guarded package, and the screen finishes after
        // opening it.
        assertEquals("com.example.maps", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(activity.isFinishing());
    }
}
