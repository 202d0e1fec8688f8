/*
 * Checks the lock-screen feature: the switch that starts and stops My_bg_Service, the two-step PIN
 * setup, the service bringing up the lock on screen off, and unlocking by PIN or by dragging the
 * unlock bar. All tests read and write the app's default SharedPreferences. Within one test, a
 * second activity therefore sees what an earlier one stored.
 */
package iphonex.launcher.applelauncher.iphonestyle.LockScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;

import iphonex.launcher.applelauncher.iphonestyle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Clicks the views in the given order, so a PIN is typed as digit button ids followed by the
     * confirm id.
     */
    private static void press(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void switchStartsAndStopsTheServiceAndIsKept() {
        ScreenLock_MainActivity activity = Robolectric.buildActivity(ScreenLock_MainActivity.class).setup().get();
        press(activity, R.id.switch_lock);
        assertEquals(My_bg_Service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A second activity built from the same preferences must show the switch on, which shows
        // the setting was stored.
        ScreenLock_MainActivity again = Robolectric.buildActivity(ScreenLock_MainActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.switch_lock)).isChecked());
        press(again, R.id.switch_lock);
        assertEquals(My_bg_Service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The default is true, so a missing key would fail this check just as a stored true would.
        assertFalse(prefs.getBoolean(ScreenLock_MainActivity.KEY_LOCK_ENABLED, true));
    }

    @Test
    public void pinIsStoredOnlyWhenEnteredTwiceAlike() {
        Set_PIN_LockScreenActivity activity = Robolectric.buildActivity(Set_PIN_LockScreenActivity.class).setup().get();
        press(activity, R.id.btn_2, R.id.btn_4, R.id.btn_6, R.id.btn_8, R.id.btn_confirm);
        assertEquals("Re-Enter Your PIN", activity.titleText.getText().toString());
        // A different second entry, 1357 against 2468, must store nothing and return to the first
        // prompt.
        press(activity, R.id.btn_1, R.id.btn_3, R.id.btn_5, R.id.btn_7, R.id.btn_confirm);
        assertNull(prefs.getString("screen_lock_password", null));
        assertEquals("Enter Your PIN", activity.titleText.getText().toString());

        press(activity, R.id.btn_2, R.id.btn_4, R.id.btn_6, R.id.btn_8, R.id.btn_confirm);
        // Two matching entries store "2468" and finish the activity.
        press(activity, R.id.btn_2, R.id.btn_4, R.id.btn_6, R.id.btn_8, R.id.btn_confirm);
        assertEquals("2468", prefs.getString("screen_lock_password", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenOffShowsTheLock() {
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1 on a created service.
        // The screen-off broadcast below must then reach whatever the service registered.
        Robolectric.buildService(My_bg_Service.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScreenLock_LockScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pinModeOpensOnlyForTheStoredPin() throws InterruptedException {
        // Turning swipe off selects PIN mode. commit() writes at once, so both values are in place
        // before the activity is built.
        prefs.edit().putBoolean(ScreenLock_MainActivity.KEY_LOCK_SWIPE, false).putString("screen_lock_password", "2468").commit();
        ActivityController<ScreenLock_LockScreenActivity> controller = Robolectric.buildActivity(ScreenLock_LockScreenActivity.class).setup();
        ScreenLock_LockScreenActivity activity = controller.get();
        EditText pin = (EditText) activity.findViewById(R.id.edt_pin);
        pin.setText("1111");
        // This waitFor does not assert, so the toast and isFinishing checks that follow are what
        // fail when the field never clears.
        waitFor(() -> pin.length() == 0);
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        pin.setText("2468");
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void swipeModeOpensOnlyForALongDrag() {
        ScreenLock_LockScreenActivity activity = Robolectric.buildActivity(ScreenLock_LockScreenActivity.class).setup().get();
        ScreenLock_UnlockBar bar = (ScreenLock_UnlockBar) activity.findViewById(R.id.unlock_bar);
        // Runs tasks posted during setup before the drag reads the bar's positions.
        shadowOf(Looper.getMainLooper()).idle();
        drag(bar, 30);
        // Two seconds of looper time let any delayed reaction to the short 30 px drag run before
        // checking that the lock stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.isFinishing());
        // A drag the full width of the bar must unlock at once.
        drag(bar, bar.getWidth());
        assertTrue(activity.isFinishing());
    }

    private static void drag(ScreenLock_UnlockBar bar, float by) {
        TextView barView = ScreenLock_UnlockBar.getBarView(bar);
        // The touch starts at the centre of the thumb and moves right by the given distance.
        float x = barView.getLeft() + barView.getWidth() / 2f;
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down, a move 50 ms later, and up at 100 ms all share the down time t, as one gesture
        // needs.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + by, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + by, y, 0));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 60 rounds of a 50 ms sleep and an idle, about three seconds. Unlike
        // HomeTestSupport's version, it returns without failing.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
