/*
 * Activity that keeps the typed app lock PIN in enteredPin and pinCount and redraws the keypad
 * screen from them. updateDots sets the four dots and the erase button from pinCount alone, and
 * resetPin zeroes both fields and redraws. onCreate reuses the activity_chack_app_lock layout,
 * overrides its label text, finds the views, and then wires thirteen listeners from app.handlers,
 * each built on this activity.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.handlers.SetAppLockDigit0Listener;
import app.handlers.SetAppLockDigit1Listener;
import app.handlers.SetAppLockDigit2Listener;
import app.handlers.SetAppLockDigit3Listener;
import app.handlers.SetAppLockDigit4Listener;
import app.handlers.SetAppLockDigit5Listener;
import app.handlers.SetAppLockDigit6Listener;
import app.handlers.SetAppLockDigit7Listener;
import app.handlers.SetAppLockDigit8Listener;
import app.handlers.SetAppLockDigit9Listener;
import app.handlers.SetAppLockDoneListener;
import app.handlers.SetAppLockEraseListener;
import app.handlers.SetAppLockResetListener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the app lock PIN on the same keypad screen as CheckAppLock_Activity.
 */
public class SetAppLock_Activity extends AppCompatActivity {
    public View dot1;
    public View dot2;
    public View dot3;
    public View dot4;
    public View eraseButton;
    public TextView labelText;
    /**
     * Digits typed so far.
     */
    public String enteredPin = "";
    /**
     * Number of digits typed, 0 to 4.
     */
    public int pinCount = 0;

    /**
     * Fills the first pinCount of the four dots and shows erase while a digit is typed.
     */
    public void updateDots() {
        // INVISIBLE rather than GONE, so the erase button keeps its space and the layout does not
        // shift when it appears.
        eraseButton.setVisibility(pinCount > 0 ? View.VISIBLE : View.INVISIBLE);
        // Example: pinCount 3 fills dots 1 to 3, leaves dot 4 empty and shows erase; pinCount 0
        // empties all four and hides erase.
        dot1.setBackground(getResources().getDrawable(pinCount >= 1 ? R.drawable.pin_bg_fill : R.drawable.pin_bg));
        dot2.setBackground(getResources().getDrawable(pinCount >= 2 ? R.drawable.pin_bg_fill : R.drawable.pin_bg));
        dot3.setBackground(getResources().getDrawable(pinCount >= 3 ? R.drawable.pin_bg_fill : R.drawable.pin_bg));
        dot4.setBackground(getResources().getDrawable(pinCount >= 4 ? R.drawable.pin_bg_fill : R.drawable.pin_bg));
    }

    /**
     * Clears the typed PIN.
     */
    public void resetPin() {
        // Both fields are cleared together; updateDots reads only pinCount, so clearing enteredPin
        // alone would leave the dots filled.
        pinCount = 0;
        enteredPin = "";
        updateDots();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_chack_app_lock);
        this.labelText = (TextView) findViewById(R.id.txt_text_lbl);
        // Set in code because the layout is shared with the check screen.
        this.labelText.setText("Set your PIN");
        this.dot1 = findViewById(R.id.view_dote1);
        this.dot2 = findViewById(R.id.view_dote2);
        this.dot3 = findViewById(R.id.view_dote3);
        this.dot4 = findViewById(R.id.view_dote4);
        this.eraseButton = findViewById(R.id.btn_erase);
        // Must come after every view above is found, eraseButton included, since updateDots
        // touches all five.
        updateDots();
        findViewById(R.id.btn_0).setOnClickListener(new SetAppLockDigit0Listener(this));
        findViewById(R.id.btn_1).setOnClickListener(new SetAppLockDigit1Listener(this));
        findViewById(R.id.btn_2).setOnClickListener(new SetAppLockDigit2Listener(this));
        findViewById(R.id.btn_3).setOnClickListener(new SetAppLockDigit3Listener(this));
        findViewById(R.id.btn_4).setOnClickListener(new SetAppLockDigit4Listener(this));
        findViewById(R.id.btn_5).setOnClickListener(new SetAppLockDigit5Listener(this));
        findViewById(R.id.btn_6).setOnClickListener(new SetAppLockDigit6Listener(this));
        findViewById(R.id.btn_7).setOnClickListener(new SetAppLockDigit7Listener(this));
        findViewById(R.id.btn_8).setOnClickListener(new SetAppLockDigit8Listener(this));
        findViewById(R.id.btn_9).setOnClickListener(new SetAppLockDigit9Listener(this));
        this.eraseButton.setOnClickListener(new SetAppLockEraseListener(this));
        findViewById(R.id.txt_reset).setOnClickListener(new SetAppLockResetListener(this));
        findViewById(R.id.txt_done).setOnClickListener(new SetAppLockDoneListener(this));
    }
}
