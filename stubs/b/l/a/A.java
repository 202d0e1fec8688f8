// Stand-in for androidx.fragment's FragmentTransaction (shrunk name b.l.a.A).
package b.l.a;

public abstract class A {
    /**
     * Attaches a detached fragment again: its view is made anew.
     */
    public abstract A a(h_2 fragment);

    /**
     * Detaches a fragment: its view is taken down, the fragment stays with its manager.
     */
    public abstract A b(h_2 fragment);
}
