// Stand-in for Firebase Remote Config's settings (shrunk name c.f.d.q.j_2) and their builder.
package c.f.d.q;

/**
 * Remote config settings: whether developer mode is on.
 */
public class j_2 {
    public final boolean a;

    public j_2(a_2 builder) {
        this.a = builder.developerMode;
    }

    /**
     * Builder of the settings.
     */
    public static class a_2 {
        public boolean developerMode;

        public a_2 a(boolean developerMode) {
            this.developerMode = developerMode;
            return this;
        }

        public j_2 a() {
            return new j_2(this);
        }
    }
}
