// Stand-in for Firebase Remote Config's fetch handler
// (com.google.firebase.remoteconfig.internal.ConfigFetchHandler): reads the parameters from the JSON
// file named by system property "remote.config.file".
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Fetches parameters into the fetched cache. The "server" is a JSON object file of parameter
 * names and values, e.g. {"iphone_ad_status":"true"}; with no such file the fetch fails, as when
 * the server can't be reached.
 */
public class ConfigFetchHandler {
    public static final String FILE_PROPERTY = "remote.config.file";

    /** Settings and fetch metadata. */
    public final ConfigMetadataClient frcMetadata;
    /** Executor the fetch runs on. */
    public final Executor executor;
    /** The fetched cache. */
    public final ConfigCacheClient fetchedConfigsCache;

    public ConfigFetchHandler(ConfigMetadataClient metadata, Executor executor, ConfigCacheClient fetchedCache) {
        this.frcMetadata = metadata;
        this.executor = executor;
        this.fetchedConfigsCache = fetchedCache;
    }

    /**
     * Fetches unless the container the cached task holds is younger than minimumIntervalSeconds;
     * a fetched container is put into the fetched cache. The task gives the fetched container.
     */
    public Task<ConfigContainer> fetchIfCacheExpiredAndNotThrottled(Task<ConfigContainer> cachedTask,
            long minimumIntervalSeconds) {
        // Only the container's age is checked here; the library's handler also refuses to fetch
        // while a throttling backoff stored in the metadata lasts, and its task gives a fetch
        // response rather than the container.
        ConfigContainer cached = cachedTask.isSuccessful() ? cachedTask.getResult() : null;
        if (cached != null
                && System.currentTimeMillis() - cached.fetchTimeMillis < minimumIntervalSeconds * 1000) {
            return Tasks.forResult(cached);
        }
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null) {
            return Tasks.forException(
                    new FileNotFoundException("no remote config file: property " + FILE_PROPERTY + " is not set"));
        }
        Map<String, String> values = new HashMap<>();
        try (Reader reader = new FileReader(path)) {
            JsonObject parameters = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : parameters.entrySet()) {
                JsonElement value = entry.getValue();
                values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } catch (Exception ex) {
            return Tasks.forException(ex);
        }
        return fetchedConfigsCache.put(new ConfigContainer(values, System.currentTimeMillis()), true);
    }
}
