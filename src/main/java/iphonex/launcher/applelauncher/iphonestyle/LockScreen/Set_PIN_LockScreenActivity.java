/*
 * Activity that holds the state of PIN entry while the keypad listeners edit it. pin and pinLength
 * are separate fields that must be kept in step, and updateDots redraws the four dots from
 * pinLength alone. onCreate finds every view, calls resetPin to start empty, and then gives each
 * keypad button a listener built on this activity.
 */
package iphonex.launcher.applelauncher.iphonestyle.LockScreen;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.lockscreen.listeners.BackspaceClickListener;
import app.lockscreen.listeners.ClearPinClickListener;
import app.lockscreen.listeners.Digit0Listener;
import app.lockscreen.listeners.Digit1Listener;
import app.lockscreen.listeners.Digit2Listener;
import app.lockscreen.listeners.Digit3Listener;
import app.lockscreen.listeners.Digit4Listener;
import app.lockscreen.listeners.Digit5Listener;
import app.lockscreen.listeners.Digit6Listener;
import app.lockscreen.listeners.Digit7Listener;
import app.lockscreen.listeners.Digit8Listener;
import app.lockscreen.listeners.Digit9Listener;
import app.lockscreen.listeners.PinConfirmClickListener;
import app.lockscreen.listeners.ResetPinClickListener;
import iphonex.launcher.applelauncher.iphonestyle.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the lock screen PIN: typed twice, stored under screen_lock_password when both match.
 */
public class Set_PIN_LockScreenActivity extends AppCompatActivity {
    /**
     * Digits typed so far, and their count.
     */
    public String pin = "";
    /**
     * Must change along with pin: updateDots reads only this count, so any code that edits pin
     * must also set it and call updateDots.
     */
    public int pinLength = 0;
    /**
     * The first entry, empty until it is confirmed once.
     */
    public String firstPin = "";
    public TextView titleText;
    /**
     * The row of dots; it shakes on a mismatch.
     */
    public View pinView;
    public View dot1;
    public View dot2;
    public View dot3;
    public View dot4;

    /**
     * Fills the first pinLength of the four dots.
     */
    public void updateDots() {
        // Example: pinLength 2 fills dots 1 and 2 and leaves 3 and 4 empty; any count above 4
        // fills all four, and 0 or less fills none.
        dot1.setBackground(getResources().getDrawable(pinLength >= 1 ? R.drawable.pin_bg_fill : R.drawable.pin_bg));
        dot2.setBackground(getResources().getDrawable(pinLength >= 2 ? R.drawable.pin_bg_fill : R.drawable.pin_bg));
        dot3.setBackground(getResources().getDrawable(pinLength >= 3 ? R.drawable.pin_bg_fill : R.drawable.pin_bg));
        dot4.setBackground(getResources().getDrawable(pinLength >= 4 ? R.drawable.pin_bg_fill : R.drawable.pin_bg));
    }

    /**
     * Starts the entry over, first PIN included.
     */
    public void resetPin() {
        pin = "";
        pinLength = 0;
        firstPin = "";
        titleText.setText("Enter Your PIN");
        // Redraws all four dots empty, because pinLength is now 0.
        updateDots();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_set_pin_lock_screen);
        this.titleText = (TextView) findViewById(R.id.txt_title);
        this.pinView = findViewById(R.id.lay_pin);
        this.dot1 = findViewById(R.id.view_dote1);
        this.dot2 = findViewById(R.id.view_dote2);
        this.dot3 = findViewById(R.id.view_dote3);
        this.dot4 = findViewById(R.id.view_dote4);
        // Needs titleText and the dots found above; called any earlier, it would meet null views.
        resetPin();
        // Each digit button gets its own listener class, built on this activity so it can reach
        // the fields above.
        findViewById(R.id.btn_0).setOnClickListener(new Digit0Listener(this));
        findViewById(R.id.btn_1).setOnClickListener(new Digit1Listener(this));
        findViewById(R.id.btn_2).setOnClickListener(new Digit2Listener(this));
        findViewById(R.id.btn_3).setOnClickListener(new Digit3Listener(this));
        findViewById(R.id.btn_4).setOnClickListener(new Digit4Listener(this));
        findViewById(R.id.btn_5).setOnClickListener(new Digit5Listener(this));
        findViewById(R.id.btn_6).setOnClickListener(new Digit6Listener(this));
        findViewById(R.id.btn_7).setOnClickListener(new Digit7Listener(this));
        findViewById(R.id.btn_8).setOnClickListener(new Digit8Listener(this));
        findViewById(R.id.btn_9).setOnClickListener(new Digit9Listener(this));
        findViewById(R.id.btn_backspace).setOnClickListener(new BackspaceClickListener(this));
        findViewById(R.id.btn_clear).setOnClickListener(new ClearPinClickListener(this));
        findViewById(R.id.btn_reset).setOnClickListener(new ResetPinClickListener(this));
        findViewById(R.id.btn_confirm).setOnClickListener(new PinConfirmClickListener(this));
    }
}
