// Stand-in for androidx.fragment.app.FragmentManager (the fragment library is not served here): the
// fragment manager's public API.
package androidx.fragment.app;

public abstract class FragmentManager {
    /**
     * Begins a transaction.
     */
    public abstract FragmentTransaction beginTransaction();

    /**
     * The fragment added under tag, detached or not, or null.
     */
    public abstract Fragment findFragmentByTag(String tag);
}
