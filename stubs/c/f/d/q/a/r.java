// Stand-in for Firebase Remote Config's info (shrunk name c.f.d.q.a.r).
package c.f.d.q.a;

import c.f.d.q.j_2;

/**
 * What is known about the remote config: its settings.
 */
public class r {
    public final j_2 a;

    public r(j_2 settings) {
        this.a = settings;
    }
}
