package app.handlers;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_App;

/**
 * Runnable that fetches Firebase Remote Config values.
 */
public class RemoteConfigFetchTask implements Runnable {
    public final New_iLauncher_App app;

    @Override
    public void run() {
        boolean isDeveloperMode = New_iLauncher_App.remoteConfig.frcMetadata.getInfo().configSettings.developerModeEnabled;
        ConfigFetchHandler fetchHandler = New_iLauncher_App.remoteConfig.fetchHandler;
        fetchHandler.frcMetadata.frcMetadata.getBoolean("is_developer_mode_enabled", false);
        // The fetch is chained on the fetched cache's task and ends in FetchCompleteListener, which
        // stores the resulting ad flag.
        fetchHandler.fetchedConfigsCache.get()
                .continueWithTask(fetchHandler.executor, task -> fetchHandler.fetchIfCacheExpiredAndNotThrottled(task, 0L))
                .onSuccessTask(FirebaseRemoteConfig.IGNORE_FETCH_RESULT).addOnCompleteListener(new FetchCompleteListener(this));
    }

    public RemoteConfigFetchTask(New_iLauncher_App app) {
        this.app = app;
    }
}
