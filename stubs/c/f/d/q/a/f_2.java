// Stand-in for Firebase Remote Config's container cache (shrunk name c.f.d.q.a.f_2), kept in memory.
package c.f.d.q.a;

/**
 * Holds one container (fetched, active or default values), or none.
 */
public class f_2 {
    private h_2 container;

    /**
     * get: a finished task with the held container (null if none).
     */
    public c.f.b.b.k.h_2<h_2> b() {
        return c.f.b.b.k.h_2.forResult(c());
    }

    /**
     * The held container, or null.
     */
    public synchronized h_2 c() {
        return container;
    }

    /**
     * Holds the container from now on.
     */
    public synchronized void b(h_2 container) {
        this.container = container;
    }

    /**
     * put: stores the container, and holds it from now on if updateHeld is true. The cache is in
     * memory only, so storing is holding and nothing else is written.
     */
    public c.f.b.b.k.h_2<h_2> a(h_2 container, boolean updateHeld) {
        if (updateHeld) {
            b(container);
        }
        return c.f.b.b.k.h_2.forResult(container);
    }
}
