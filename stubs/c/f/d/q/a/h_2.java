// Stand-in for Firebase Remote Config's parameter container (shrunk name c.f.d.q.a.h_2).
package c.f.d.q.a;

import java.util.Map;

/**
 * One set of parameters and when it was fetched.
 */
public class h_2 {
    /** Parameter values by key. */
    public final Map<String, String> d;
    public final long fetchTimeMillis;

    public h_2(Map<String, String> values, long fetchTimeMillis) {
        this.d = values;
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
