/*
 * Opens the system contacts list when the dock's contacts button is tapped.
 */
package launcher.home.ui.components;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

/**
 * Click listener for the dock's contacts button.
 */
public class ContactClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public ContactClickListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the system contacts list. A failure to start it is only printed.
        try {
            // An ACTION_VIEW on the contacts content URI asks whichever app handles contacts to
            // show the list; if none does, the start throws and the catch below takes it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
