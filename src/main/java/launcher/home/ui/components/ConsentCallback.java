/*
 * Implements ConsentListener by writing the boolean answer to the debug log under the tag
 * "consent". Nothing else is stored or changed.
 */
package launcher.home.ui.components;

import android.util.Log;

import c.f.b.b.g.a.ConsentListener;
import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

/**
 * Answer of the consent call made in onResume. The launcher shows no personalised content, so the
 * answer is only logged.
 */
public class ConsentCallback implements ConsentListener {
    public final New_iLauncher_MainActivity activity;

    public ConsentCallback(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentResult(boolean personalized) {
        Log.d("consent", "personalized : " + personalized);
    }
}
