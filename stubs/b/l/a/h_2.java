// Stand-in for androidx.fragment's Fragment (shrunk name b.l.a.h_2): a part of an activity with its
// own view, made by its manager.
package b.l.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h_2 {
    /**
     * Set by O(); the manager checks it after calling O().
     */
    public boolean I;

    public u manager;
    public String tag;
    public int containerId;
    public View view;
    public boolean menuVisible = true;
    public boolean userVisible = true;

    /**
     * Makes the fragment's view (onCreateView); container is the parent it will go into.
     */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return null;
    }

    /**
     * Called once the view is made (onViewCreated).
     */
    public void a(View view, Bundle savedState) {
    }

    /**
     * Called before the view is taken down (onDestroyView). A subclass must call through or set I.
     */
    public void O() {
        I = true;
    }

    /**
     * The fragment's view, or null when it has none.
     */
    public View z() {
        return view;
    }

    /**
     * The host's context, or null before the fragment is added.
     */
    public Context e() {
        return manager == null ? null : manager.q;
    }

    /**
     * Sets whether the fragment's menu items are shown.
     */
    public void g(boolean visible) {
        menuVisible = visible;
    }

    /**
     * Sets whether the user sees the fragment (the pager calls it for the page it shows).
     */
    public void h(boolean visibleToUser) {
        userVisible = visibleToUser;
    }
}
