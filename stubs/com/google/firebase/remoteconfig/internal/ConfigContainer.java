// Stand-in for Firebase Remote Config's parameter container
// (com.google.firebase.remoteconfig.internal.ConfigContainer).
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

/**
 * One set of parameters and when it was fetched.
 */
public class ConfigContainer {
    /** Parameter values by key. */
    public final Map<String, String> configs;
    public final long fetchTimeMillis;

    /**
     * Strings here, where the library holds a JSONObject.
     */
    public ConfigContainer(Map<String, String> values, long fetchTimeMillis) {
        this.configs = values;
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
