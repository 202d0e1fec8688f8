// Stand-in for Firebase Remote Config's fetch handler (shrunk name c.f.d.q.a.m_2): reads the
// parameters from the JSON file named by system property "remote.config.file".
package c.f.d.q.a;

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
public class m_2 {
    public static final String FILE_PROPERTY = "remote.config.file";

    /** Settings and fetch metadata. */
    public final ConfigMetadata j;
    /** Executor the fetch runs on. */
    public final Executor e;
    /** The fetched cache. */
    public final f_2 h;

    public m_2(ConfigMetadata metadata, Executor executor, f_2 fetchedCache) {
        this.j = metadata;
        this.e = executor;
        this.h = fetchedCache;
    }

    /**
     * Fetches unless the container the cached task holds is younger than minimumIntervalSeconds;
     * a fetched container is put into the fetched cache. The task gives the fetched container.
     */
    public static c.f.b.b.k.h_2<h_2> a(m_2 handler, long minimumIntervalSeconds,
            c.f.b.b.k.h_2<h_2> cachedTask) {
        h_2 cached = cachedTask.d() ? cachedTask.getResult() : null;
        if (cached != null
                && System.currentTimeMillis() - cached.fetchTimeMillis < minimumIntervalSeconds * 1000) {
            return c.f.b.b.k.h_2.forResult(cached);
        }
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null) {
            return c.f.b.b.k.h_2.forException(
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
            return c.f.b.b.k.h_2.forException(ex);
        }
        return handler.h.a(new h_2(values, System.currentTimeMillis()), true);
    }
}
