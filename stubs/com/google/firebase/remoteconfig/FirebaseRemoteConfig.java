// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase is not served here):
// a small working replacement that fetches its parameters from the JSON file named by system
// property "remote.config.file".
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The remote config of the application: a fetched and an activated container, the defaults, the
 * fetch handler and the settings. Fetches and activation listeners run on one background thread.
 */
public class FirebaseRemoteConfig {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The step chained after a successful fetch: the fetched container is left in the fetched
     * cache for activation, and the caller gets a task with no result.
     */
    public static final SuccessContinuation<ConfigContainer, Void> IGNORE_FETCH_RESULT =
            container -> Tasks.forResult(null);

    private static FirebaseRemoteConfig instance;

    public final Context context;
    /** Executor for listeners of the activation. */
    public final Executor executor;
    /** Fetched values, not yet active. */
    public final ConfigCacheClient fetchedConfigsCache;
    /** Active values. */
    public final ConfigCacheClient activatedConfigsCache;
    /** Default values. */
    public final ConfigCacheClient defaultConfigsCache;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigGetParameterHandler getHandler;
    /** Settings and fetch metadata. */
    public final ConfigMetadataClient frcMetadata;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.executor = EXECUTOR;
        this.fetchedConfigsCache = new ConfigCacheClient();
        this.activatedConfigsCache = new ConfigCacheClient();
        this.defaultConfigsCache = new ConfigCacheClient();
        this.frcMetadata = new ConfigMetadataClient(context);
        this.fetchHandler = new ConfigFetchHandler(frcMetadata, EXECUTOR, fetchedConfigsCache);
        this.getHandler = new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);
    }

    /**
     * The remote config of the running application.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context application = ActivityThread.currentApplication();
        // A new instance with empty caches is made whenever the current application differs from
        // the one held. The SDK keys its instance on the FirebaseApp instead.
        if (instance == null || instance.context != application) {
            instance = new FirebaseRemoteConfig(application);
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        frcMetadata.setConfigSettings(settings);
    }

    /**
     * Called once a container has been activated: the fetched cache is emptied, so the same
     * values are not activated twice.
     */
    public static void onActivated(FirebaseRemoteConfig remoteConfig, ConfigContainer activated) {
        remoteConfig.fetchedConfigsCache.updateInMemoryConfigContainer(null);
    }
}
