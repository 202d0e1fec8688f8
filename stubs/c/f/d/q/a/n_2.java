// Stand-in for Firebase Remote Config's value getter (shrunk name c.f.d.q.a.n_2).
package c.f.d.q.a;

import java.util.regex.Pattern;

/**
 * Reads parameter values from the active container and from the defaults.
 */
public class n_2 {
    /** Values read as boolean true. */
    public static final Pattern a = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Values read as boolean false. */
    public static final Pattern b = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** Active values. */
    public final f_2 c;
    /** Default values. */
    public final f_2 d;

    public n_2(f_2 active, f_2 defaults) {
        this.c = active;
        this.d = defaults;
    }

    /**
     * The value of key in the cache's container, or null if the cache holds none or no such key.
     */
    public static String a(f_2 cache, String key) {
        h_2 container = cache.c();
        return container == null ? null : container.d.get(key);
    }
}
