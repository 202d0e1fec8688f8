// Stand-in for Firebase Remote Config's info
// (com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigInfoImpl).
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * What is known about the remote config: its settings.
 */
public class FirebaseRemoteConfigInfoImpl {
    public final FirebaseRemoteConfigSettings configSettings;

    /**
     * Settings only; library also gives last fetch status.
     */
    public FirebaseRemoteConfigInfoImpl(FirebaseRemoteConfigSettings settings) {
        this.configSettings = settings;
    }
}
