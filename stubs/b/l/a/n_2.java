// Stand-in for the fragment manager's public API of androidx.fragment (shrunk name b.l.a.n_2).
package b.l.a;

public abstract class n_2 {
    /**
     * Begins a transaction.
     */
    public abstract A a();

    /**
     * The fragment added under tag, detached or not, or null.
     */
    public abstract h_2 a(String tag);
}
