/*
 * Opens the system dialer with an empty ACTION_DIAL intent when clicked. Any exception from
 * startActivity, such as no app handling the intent, is printed and swallowed.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

/**
 * Click listener for app dialer button.
 */
public class DialClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public DialClickListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
