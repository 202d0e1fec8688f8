// Stand-in for Firebase Remote Config's container cache
// (com.google.firebase.remoteconfig.internal.ConfigCacheClient), kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Holds one container (fetched, active or default values), or none.
 */
public class ConfigCacheClient {
    private ConfigContainer container;

    /**
     * A finished task with the held container (null if none).
     */
    public Task<ConfigContainer> get() {
        // Only the held container is given here; the library's client reads the stored file when
        // nothing is held in memory.
        return Tasks.forResult(getBlocking());
    }

    /**
     * The held container, or null.
     */
    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    /**
     * Holds the container from now on.
     */
    public synchronized void updateInMemoryConfigContainer(ConfigContainer container) {
        this.container = container;
    }

    /**
     * Stores the container, and holds it from now on if updateInMemory is true. The cache is in
     * memory only, so storing is holding and nothing else is written.
     */
    public Task<ConfigContainer> put(ConfigContainer container, boolean updateInMemory) {
        if (updateInMemory) {
            updateInMemoryConfigContainer(container);
        }
        return Tasks.forResult(container);
    }
}
