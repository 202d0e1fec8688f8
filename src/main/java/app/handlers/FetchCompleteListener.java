package app.handlers;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_App;
import iphonex.launcher.applelauncher.iphonestyle.R;

/**
 * Fetch complete listener for Firebase Remote Config.
 */
public class FetchCompleteListener implements OnCompleteListener<Void> {
    public final RemoteConfigFetchTask runner;

    @Override
    public void onComplete(Task<Void> task) {
        // Runs only when the task succeeded. Otherwise nothing is stored and the saved
        // "iphone_ad_status" keeps its previous value.
        if (task.isSuccessful()) {
            FirebaseRemoteConfig remoteConfig = New_iLauncher_App.remoteConfig;
            ConfigContainer fetched = remoteConfig.fetchedConfigsCache.getBlocking();
            boolean adStatus = true;
            // Activate the fetched values when they differ from the active ones
            if (fetched != null) {
                ConfigContainer activated = remoteConfig.activatedConfigsCache.getBlocking();
                // With no activated container yet, the fetched one is always copied in. Otherwise
                // the two containers are compared by their values.
                if (activated == null || !fetched.configs.equals(activated.configs)) {
                    ConfigCacheClient activatedCache = remoteConfig.activatedConfigsCache;
                    activatedCache.updateInMemoryConfigContainer(fetched);
                    activatedCache.put(fetched, false).addOnSuccessListener(remoteConfig.executor,
                            container -> {
                                FirebaseRemoteConfig.onActivated(remoteConfig, container);
                            });
                }
            }
            Log.e("abc", "" + FirebaseInstanceId.getInstance().getId());
            New_iLauncher_App app = runner.app;
            String key = app.getString(R.string.iphone_ad_status);
            ConfigGetParameterHandler getHandler = remoteConfig.getHandler;
            // Parse the flag from the active values, falling back to the defaults
            String activeValue = ConfigGetParameterHandler.getStringFromCache(getHandler.activatedConfigsCache, key);
            // The active value is checked first. If it is missing or matches neither the true nor
            // the false pattern, the default value decides. adStatus ends true only through a match
            // on the true pattern.
            parse:
            {
                if (activeValue != null) {
                    if (ConfigGetParameterHandler.TRUE_REGEX.matcher(activeValue).matches()) {
                        break parse;
                    }
                    if (ConfigGetParameterHandler.FALSE_REGEX.matcher(activeValue).matches()) {
                        adStatus = false;
                        break parse;
                    }
                }
                String defaultValue = ConfigGetParameterHandler.getStringFromCache(getHandler.defaultConfigsCache, key);
                if (defaultValue != null) {
                    if (!ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultValue).matches()) {
                        if (!ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultValue).matches()) {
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
