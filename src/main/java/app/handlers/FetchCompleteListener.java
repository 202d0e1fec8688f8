package app.handlers;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_App;
import iphonex.launcher.applelauncher.iphonestyle.R;

/**
 * Fetch complete listener for Firebase Remote Config.
 */
public class FetchCompleteListener implements c.f.b.b.k.c_2<Void> {
    public final RemoteConfigFetchTask runner;

    @Override
    public void a(c.f.b.b.k.h_2<Void> task) {
        // Runs only when task.d() is true. Otherwise nothing is stored and the saved
        // "iphone_ad_status" keeps its previous value.
        if (task.d()) {
            c.f.d.q.c_2 remoteConfig = New_iLauncher_App.consentClient;
            c.f.d.q.a.h_2 fetched = remoteConfig.c_4.c();
            boolean adStatus = true;
            // Activate the fetched values when they differ from the active ones
            if (fetched != null) {
                c.f.d.q.a.h_2 activated = remoteConfig.d.c();
                // With no activated container yet, the fetched one is always copied in. Otherwise
                // the two containers are compared by their d field.
                if (activated == null || !fetched.d.equals(activated.d)) {
                    c.f.d.q.a.f_2 activatedCache = remoteConfig.d;
                    activatedCache.b(fetched);
                    activatedCache.a(fetched, false).a(remoteConfig.b,
                            (c.f.b.b.k.e_2<c.f.d.q.a.h_2>) container -> {
                                c.f.d.q.c_2.a(remoteConfig, container);
                            });
                }
            }
            Log.e("abc", "" + FirebaseInstanceId.f().i());
            New_iLauncher_App app = runner.app;
            String key = app.getString(R.string.iphone_ad_status);
            c.f.d.q.a.n_2 getHandler = remoteConfig.g;
            // Parse the flag from the active values, falling back to the defaults
            String activeValue = c.f.d.q.a.n_2.a(getHandler.c, key);
            // The active value is checked first. If it is missing or matches neither pattern a nor
            // b, the default value decides. adStatus ends true only through a match on pattern a.
            parse:
            {
                if (activeValue != null) {
                    if (c.f.d.q.a.n_2.a.matcher(activeValue).matches()) {
                        break parse;
                    }
                    if (c.f.d.q.a.n_2.b.matcher(activeValue).matches()) {
                        adStatus = false;
                        break parse;
                    }
                }
                String defaultValue = c.f.d.q.a.n_2.a(getHandler.d, key);
                if (defaultValue != null) {
                    if (!c.f.d.q.a.n_2.a.matcher(defaultValue).matches()) {
                        if (!c.f.d.q.a.n_2.b.matcher(defaultValue).matches()) {
                            Log.w("FirebaseRemoteConfig",
                                    String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean",
                                            key));
                        }
                        adStatus = false;
                    }
                } else {
                    // A key missing from both the active and the default values also turns the
                    // flag off.
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key));
                    adStatus = false;
                }
            }
            // The value is stored through the app, then read back into "iphone_ad_status", which
            // SplashHandler reads at the next splash.
            New_iLauncher_App.setAdsEnabled(app, Boolean.valueOf(adStatus));
            SharedPreferences.Editor editor = New_iLauncher_App.preferences.edit();
            editor.putBoolean("iphone_ad_status", New_iLauncher_App.getAdsEnabled(runner.app));
            editor.apply();
        }
    }

    public FetchCompleteListener(RemoteConfigFetchTask runner) {
        this.runner = runner;
    }
}
