/*
 * Shows a four-digit PIN pad for the app whose package it receives. onCreate inflates the layout,
 * reads the stored PIN from default shared preferences under app_lock_password, and binds the
 * digit, erase, done and reset controls to listener objects built with this activity. State is
 * kept in public fields, and updateDots redraws the dot row from pinCount and enteredPin. The
 * target package comes from the launching intent the first time and from saved state after
 * recreation.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.handlers.CheckAppLockDigit3Listener;
import app.handlers.CheckAppLockDigit4Listener;
import app.handlers.CheckAppLockDigit5Listener;
import app.handlers.CheckAppLockDigit6Listener;
import app.handlers.CheckAppLockDigit7Listener;
import app.handlers.CheckAppLockDigit8Listener;
import app.handlers.CheckAppLockDigit9Listener;
import app.handlers.DoneListener;
import app.handlers.EraseListener;
import app.handlers.Pin0Listener;
import app.handlers.Pin1Listener;
import app.handlers.Pin2Listener;
import app.handlers.ResetListener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Show lock input view
 */
public class CheckAppLock_Activity extends AppCompatActivity {
    /**
     * One key per digit; each gets its own listener class in onCreate.
     */
    public RelativeLayout button0;
    public RelativeLayout button1;
    public RelativeLayout button2;
    public RelativeLayout button3;
    public RelativeLayout button4;
    public RelativeLayout button5;
    public RelativeLayout button6;
    public RelativeLayout button7;
    public RelativeLayout button8;
    public RelativeLayout button9;
    /**
     * The four indicator dots, filled from the left by updateDots.
     */
    public View dot1;
    public View dot2;
    public View dot3;
    public View dot4;
    public LinearLayout dotsLayout;
    /**
     * Digits typed so far; updateDots draws the all-empty state only when this is empty.
     */
    public String enteredPin = "";
    public RelativeLayout eraseButton;
    public TextView labelText;
    /**
     * Package the screen was opened for; it is null when the intent carried no extra, and it
     * survives recreation through onSaveInstanceState.
     */
    public String packageName;

    public TextView doneText;
    public TextView resetText;
    /**
     * Stored PIN, or empty when none has been saved; onCreate and resetPin reload it.
     */
    public String savedPassword = "";
    /**
     * Count of digits entered, which picks how many dots are filled; only 1 to 4 have their own
     * drawing.
     */
    public int pinCount = 0;


    /**
     * Fills the first pinCount dots, empties the rest and shows the erase key whenever a digit is
     * in; pinCount 2 fills dots 1 and 2 and clears 3 and 4. The cleared drawing with a hidden
     * erase key applies only when no count from 1 to 4 matched and enteredPin is empty. Any other
     * state leaves the dots as they were.
     */
    public void updateDots() {
        if (pinCount == 1) {
            eraseButton.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        } else if (pinCount == 2) {
            eraseButton.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        } else if (pinCount == 3) {
            eraseButton.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        } else if (pinCount == 4) {
            eraseButton.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
        } else if (enteredPin.equals("")) {
            eraseButton.setVisibility(View.INVISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        }
    }

    /**
     * Empties the count and the text before redrawing so updateDots reaches its cleared branch,
     * and reloads savedPassword so it matches the current preference value.
     */
    public void resetPin() {
        pinCount = 0;
        enteredPin = "";
        savedPassword = PreferenceManager.getDefaultSharedPreferences(this).getString("app_lock_password", "");
        updateDots();
        labelText.setText("Type your PIN");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views can be looked up only after the layout is set, since findViewById searches it.
        setContentView(R.layout.activity_chack_app_lock);
        this.labelText = (TextView) findViewById(R.id.txt_text_lbl);
        this.dotsLayout = (LinearLayout) findViewById(R.id.lay_dotes);
        this.dot1 = findViewById(R.id.view_dote1);
        this.dot2 = findViewById(R.id.view_dote2);
        this.dot3 = findViewById(R.id.view_dote3);
        this.dot4 = findViewById(R.id.view_dote4);

        this.button1 = (RelativeLayout) findViewById(R.id.btn_1);
        this.button2 = (RelativeLayout) findViewById(R.id.btn_2);
        this.button3 = (RelativeLayout) findViewById(R.id.btn_3);
        this.button4 = (RelativeLayout) findViewById(R.id.btn_4);
        this.button5 = (RelativeLayout) findViewById(R.id.btn_5);
        this.button6 = (RelativeLayout) findViewById(R.id.btn_6);
        this.button7 = (RelativeLayout) findViewById(R.id.btn_7);
        this.button8 = (RelativeLayout) findViewById(R.id.btn_8);
        this.button9 = (RelativeLayout) findViewById(R.id.btn_9);
        this.button0 = (RelativeLayout) findViewById(R.id.btn_0);
        this.eraseButton = (RelativeLayout) findViewById(R.id.btn_erase);
        this.resetText = (TextView) findViewById(R.id.txt_reset);
        this.doneText = (TextView) findViewById(R.id.txt_done);
        // Runs while pinCount is 0 and enteredPin is empty, so the screen opens with four empty
        // dots and a hidden erase key.
        updateDots();
        String str = null;
        // A fresh start reads the intent extras. A recreated activity reads the value written by
        // onSaveInstanceState under the same key.
        if (bundle == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A missing key leaves str null.
                str = extras.getString("intent_packagename");
            }
        } else {
            str = (String) bundle.getSerializable("intent_packagename");
        }
        this.packageName = str;
        // The empty default gives an empty string, not null, when no PIN has been stored.
        this.savedPassword = PreferenceManager.getDefaultSharedPreferences(this).getString("app_lock_password", "");
        // Listeners are attached last, after every view and field they are given access to through
        // this activity has been set.
        this.button1.setOnClickListener(new Pin1Listener(this));
        this.button2.setOnClickListener(new Pin2Listener(this));
        this.button3.setOnClickListener(new CheckAppLockDigit3Listener(this));
        this.button4.setOnClickListener(new CheckAppLockDigit4Listener(this));
        this.button5.setOnClickListener(new CheckAppLockDigit5Listener(this));
        this.button6.setOnClickListener(new CheckAppLockDigit6Listener(this));
        this.button7.setOnClickListener(new CheckAppLockDigit7Listener(this));
        this.button8.setOnClickListener(new CheckAppLockDigit8Listener(this));
        this.button9.setOnClickListener(new CheckAppLockDigit9Listener(this));
        this.button0.setOnClickListener(new Pin0Listener(this));
        this.eraseButton.setOnClickListener(new EraseListener(this));
        this.doneText.setOnClickListener(new DoneListener(this));
        this.resetText.setOnClickListener(new ResetListener(this));
    }

    /**
     * Keeps the package for onCreate to read back after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Written with putSerializable to match the getSerializable cast in onCreate.
        bundle.putSerializable("intent_packagename", this.packageName);
    }
}
