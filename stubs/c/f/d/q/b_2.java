// Stand-in for Firebase Remote Config's step that ends a fetch (shrunk name c.f.d.q.b_2).
package c.f.d.q;

import c.f.b.b.k.SuccessContinuation;

/**
 * Holds the step chained after a successful fetch: the fetched container is left in the fetched
 * cache for activation, and the caller gets a task with no result.
 */
public class b_2 {
    public static final SuccessContinuation<c.f.d.q.a.h_2, Void> a =
            container -> c.f.b.b.k.h_2.forResult(null);
}
