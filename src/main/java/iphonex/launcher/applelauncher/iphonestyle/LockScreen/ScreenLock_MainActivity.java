/*
 * Settings screen for the lock screen. Two static helpers write the on/off and swipe/PIN flags to
 * default shared preferences under the two keys, and ScreenLock_LockScreenActivity reads the swipe
 * flag back. onCreate builds the PIN dialog once, shows the stored state on the switch and the
 * mode icon, and only then wires the switch and the row listeners, each built on this activity so
 * it can reach the dialog and the helpers.
 */
package iphonex.launcher.applelauncher.iphonestyle.LockScreen;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.Switch;

import app.lockscreen.listeners.BackPressClickListener;
import app.lockscreen.listeners.DismissClickListener;
import app.lockscreen.listeners.PinDialogClickListener;
import app.lockscreen.listeners.PinLockClickListener;
import app.lockscreen.listeners.ServiceToggleListener;
import app.lockscreen.listeners.SetPinClickListener;
import app.lockscreen.listeners.SwipeLockClickListener;
import iphonex.launcher.applelauncher.iphonestyle.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lock screen settings: the on/off switch, swipe or PIN unlocking, and the PIN dialog.
 */
public class ScreenLock_MainActivity extends AppCompatActivity {
    /**
     * Default preference keys of the lock screen settings.
     */
    public static final String KEY_LOCK_ENABLED = "screen_lock_enabled";
    /**
     * Both activities read this with a default of true; changing the default in only one place
     * would make them disagree about an unset key.
     */
    public static final String KEY_LOCK_SWIPE = "screen_lock_swipe";

    public Dialog dialog;
    public ImageView lockIcon;
    public Switch lockSwitch;

    /**
     * Stores the unlock mode: true for swipe, false for PIN.
     */
    public static void setLockMode(Context context, boolean swipe) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_LOCK_SWIPE, swipe).apply();
    }

    /**
     * Stores whether the lock screen is on.
     */
    public static void setLockEnabled(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_LOCK_ENABLED, enabled).apply();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_screen_lock_main);
        this.lockIcon = (ImageView) findViewById(R.id.iv_lock_icon);
        this.lockSwitch = (Switch) findViewById(R.id.switch_lock);

        // Built once and kept in a field, so PinDialogClickListener shows this same dialog and its
        // two buttons keep their listeners.
        this.dialog = new Dialog(this);
        this.dialog.setContentView(R.layout.dialog_set_pin);
        this.dialog.findViewById(R.id.txt_set_pin).setOnClickListener(new SetPinClickListener(this));
        this.dialog.findViewById(R.id.txt_close).setOnClickListener(new DismissClickListener(this));

        // The stored settings are shown before the switch listener is set, so showing them starts
        // or stops nothing. Swipe is the mode until PIN is chosen.
        boolean enabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(KEY_LOCK_ENABLED, false);
        boolean swipe = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(KEY_LOCK_SWIPE, true);
        this.lockSwitch.setChecked(enabled);
        // The icon follows the stored mode: swipe_loack for true, pin_lock_screen for false.
        this.lockIcon.setImageDrawable(getResources().getDrawable(swipe ? R.drawable.swipe_loack : R.drawable.pin_lock_screen));

        this.lockSwitch.setOnCheckedChangeListener(new ServiceToggleListener(this));
        findViewById(R.id.lay_swipe_lock).setOnClickListener(new SwipeLockClickListener(this));
        findViewById(R.id.lay_pin_lock).setOnClickListener(new PinLockClickListener(this));
        findViewById(R.id.lay_set_pin).setOnClickListener(new PinDialogClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new BackPressClickListener(this));
    }
}
