// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (Firebase is not
// served here) and its builder.
package com.google.firebase.remoteconfig;

/**
 * Remote config settings: whether developer mode is on.
 */
public class FirebaseRemoteConfigSettings {
    public final boolean developerModeEnabled;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.developerModeEnabled = builder.developerMode;
    }

    /**
     * Builder of the settings.
     */
    public static class Builder {
        public boolean developerMode;

        public Builder setDeveloperModeEnabled(boolean developerMode) {
            this.developerMode = developerMode;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
