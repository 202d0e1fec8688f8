// Stand-in for Firebase Remote Config's value getter
// (com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler).
package com.google.firebase.remoteconfig.internal;

import java.util.regex.Pattern;

/**
 * Reads parameter values from the active container and from the defaults.
 */
public class ConfigGetParameterHandler {
    /** Values read as boolean true. */
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Values read as boolean false. */
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** Active values. */
    public final ConfigCacheClient activatedConfigsCache;
    /** Default values. */
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient active, ConfigCacheClient defaults) {
        this.activatedConfigsCache = active;
        this.defaultConfigsCache = defaults;
    }

    /**
     * The value of key in the cache's container, or null if the cache holds none or no such key.
     */
    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.getBlocking();
        return container == null ? null : container.configs.get(key);
    }
}
