/*
 * Activity with three buttons, each wired in onCreate to a listener from app.handlers that is
 * built on this activity; the screen holds no other state and does its work only through those
 * listeners.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.FirstHomeClickListener;
import app.handlers.FirstSettingsClickListener;
import app.handlers.OpenUrlClickListener;

/**
 * Screen after the splash home. Leads on to the launcher home and to the launcher's settings, and
 * opens AppLinks.linkUrl.
 */
public class New_iLauncher_First_Activity extends AppCompatActivity {
    public Button homeButton;
    public Button settingsButton;
    public Button linkButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        // The views are looked up after setContentView; before it, findViewById would return null.
        homeButton = (Button) findViewById(R.id.btn_home);
        settingsButton = (Button) findViewById(R.id.btn_settings);
        linkButton = (Button) findViewById(R.id.btn_link);

        homeButton.setOnClickListener(new FirstHomeClickListener(this));

        settingsButton.setOnClickListener(new FirstSettingsClickListener(this));

        linkButton.setOnClickListener(new OpenUrlClickListener(this));
    }
}
