// Stand-in for androidx.fragment.app.Fragment (the fragment library is not served here): a part of
// an activity with its own view, made by its manager.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /**
     * Set by onDestroyView(); the manager checks it after calling onDestroyView().
     */
    public boolean mCalled;

    public FragmentManagerImpl manager;
    public String tag;
    public int containerId;
    public View view;
    public boolean menuVisible = true;
    public boolean userVisible = true;

    /**
     * Makes the fragment's view; container is the parent it will go into.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return null;
    }

    /**
     * Called once the view is made.
     */
    public void onViewCreated(View view, Bundle savedState) {
    }

    /**
     * Called before the view is taken down. A subclass must call through or set mCalled.
     */
    public void onDestroyView() {
        mCalled = true;
    }

    /**
     * The fragment's view, or null when it has none.
     */
    public View getView() {
        return view;
    }

    /**
     * The host's context, or null before the fragment is added.
     */
    public Context getContext() {
        return manager == null ? null : manager.mHost;
    }

    /**
     * Sets whether the fragment's menu items are shown.
     */
    public void setMenuVisibility(boolean visible) {
        // Only sets the flag, unlike the library, which also asks the host to redo its options
        // menu when the fragment has a menu and is added and shown.
        menuVisible = visible;
    }

    /**
     * Sets whether the user sees the fragment (the pager calls it for the page it shows).
     */
    public void setUserVisibleHint(boolean visibleToUser) {
        userVisible = visibleToUser;
    }
}
