// Stand-in for Firebase Remote Config's metadata store
// (com.google.firebase.remoteconfig.internal.ConfigMetadataClient): the settings, kept in the
// application's shared preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Settings of the remote config, stored in the "frc_metadata" preferences.
 */
public class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(Context context) {
        this.frcMetadata = context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
    }

    /**
     * Stores the settings.
     */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        // Only developer mode is stored here; the library's client also keeps the fetch timeout
        // and the minimum fetch interval.
        frcMetadata.edit().putBoolean("is_developer_mode_enabled", settings.developerModeEnabled).apply();
    }

    /**
     * The stored settings.
     */
    public FirebaseRemoteConfigInfoImpl getInfo() {
        return new FirebaseRemoteConfigInfoImpl(new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(frcMetadata.getBoolean("is_developer_mode_enabled", false)).build());
    }
}
