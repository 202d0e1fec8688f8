// Stand-in for androidx.fragment.app.FragmentTransaction (the fragment library is not served here).
package androidx.fragment.app;

public abstract class FragmentTransaction {
    public static final int OP_ADD = 1;
    /**
     * The library numbers detach 6 and attach 7.
     */
    public static final int OP_DETACH = 2;
    public static final int OP_ATTACH = 3;

    /**
     * Attaches a detached fragment again: its view is made anew.
     */
    public abstract FragmentTransaction attach(Fragment fragment);

    /**
     * Detaches a fragment: its view is taken down, the fragment stays with its manager.
     */
    public abstract FragmentTransaction detach(Fragment fragment);
}
