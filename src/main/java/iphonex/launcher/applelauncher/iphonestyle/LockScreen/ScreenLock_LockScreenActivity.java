/*
 * Lock activity that picks its unlock path at creation from two stored preferences. In swipe mode,
 * or when no PIN is stored, it hides the PIN row and gives the unlock bar a listener; otherwise it
 * hides the bar and polls the PIN field every 300 ms through a Timer whose task calls checkLock.
 * The Timer is the one piece of state that must be torn down, which onDestroy does.
 */
package iphonex.launcher.applelauncher.iphonestyle.LockScreen;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Timer;

import app.lockscreen.listeners.LockCheckTimerTask;
import app.lockscreen.listeners.UnlockBarFinishListener;
import iphonex.launcher.applelauncher.iphonestyle.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The lock itself: in swipe mode the unlock bar opens it, in PIN mode the stored
 * screen_lock_password does.
 */
public class ScreenLock_LockScreenActivity extends AppCompatActivity {
    public ScreenLock_UnlockBar unlockBar;
    public View pinLayout;
    public EditText pinEdit;
    /**
     * The stored PIN, read in onCreate.
     */
    public String savedPassword = "";
    /**
     * Runs checkLock while the PIN is asked for; null in swipe mode.
     */
    public Timer timer;

    /**
     * Checks the PIN typed so far: once four digits are in, the stored PIN unlocks and any other
     * is refused and cleared.
     */
    public static void checkLock(ScreenLock_LockScreenActivity activity) {
        String entered = activity.pinEdit.getText().toString();
        if (entered.length() < 4) {
            return;
        }
        // Example with a stored "1234": "12" returns early, "1234" finishes the activity, and
        // "1243" shows the toast and empties the field, so the next tick sees fewer than four
        // characters again.
        if (entered.equals(activity.savedPassword)) {
            activity.finish();
        } else {
            Toast.makeText(activity, "Wrong PIN", Toast.LENGTH_SHORT).show();
            activity.pinEdit.setText("");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_screen_lock_lock_screen);
        this.unlockBar = (ScreenLock_UnlockBar) findViewById(R.id.unlock_bar);
        this.pinLayout = findViewById(R.id.lay_pin_unlock);
        this.pinEdit = (EditText) findViewById(R.id.edt_pin);
        boolean swipe = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(ScreenLock_MainActivity.KEY_LOCK_SWIPE, true);
        this.savedPassword = PreferenceManager.getDefaultSharedPreferences(this).getString("screen_lock_password", "");
        // PIN mode without a stored PIN falls back to the bar, so the lock can always be opened.
        if (swipe || this.savedPassword.equals("")) {
            this.pinLayout.setVisibility(View.GONE);
            this.unlockBar.setUnlockBarListener(new UnlockBarFinishListener(this));
        } else {
            this.unlockBar.setVisibility(View.GONE);
            // A daemon timer; its task posts each check to the UI thread.
            this.timer = new Timer(true);
            // First check after 300 ms, then one every 300 ms until the timer is cancelled.
            this.timer.schedule(new LockCheckTimerTask(this), 300, 300);
        }
    }

    @Override
    public void onDestroy() {
        if (this.timer != null) {
            // Cancelling stops further checks; without it the timer thread would keep calling
            // checkLock on a destroyed activity.
            this.timer.cancel();
        }
        super.onDestroy();
    }
}
