// Stand-in for androidx.fragment.app.FragmentManagerImpl (the fragment library is not served here):
// keeps an activity's fragments, runs transactions and puts each added fragment's view into its
// container.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManagerImpl extends FragmentManager {
    /**
     * The host activity; null when there is none.
     */
    public Activity mHost;
    /**
     * True once the host is destroyed.
     */
    public boolean mDestroyed;
    /**
     * True while transactions are running.
     */
    public boolean mExecutingActions;
    /**
     * Scratch lists of the records to run and whether each is a pop.
     */
    public ArrayList<BackStackRecord> mTmpRecords;
    public ArrayList<Boolean> mTmpIsPop;

    /**
     * Every fragment ever added, detached ones too.
     */
    public final ArrayList<Fragment> active = new ArrayList<>();
    /**
     * The fragments that are added and not detached: these have views.
     */
    public final ArrayList<Fragment> added = new ArrayList<>();

    public FragmentManagerImpl(Activity host) {
        this.mHost = host;
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        // Searches active in adding order and returns the first match, while the library looks in
        // the added fragments first, newest first.
        for (Fragment fragment : active) {
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Makes ready to run transactions; refuses while others are running.
     */
    public void ensureExecReady(boolean allowStateLoss) {
        // allowStateLoss is ignored and there is no host or main-thread check, and
        // mExecutingActions is never set to true, unlike the library.
        if (mExecutingActions) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        if (mTmpRecords == null) {
            mTmpRecords = new ArrayList<>();
            mTmpIsPop = new ArrayList<>();
        }
    }

    /**
     * Runs the records.
     */
    public void removeRedundantOperationsAndExecute(ArrayList<BackStackRecord> records, ArrayList<Boolean> isPop) {
        for (BackStackRecord record : records) {
            record.executeOps();
        }
    }

    /**
     * Clears the scratch lists after a run.
     */
    public void cleanupExec() {
        mExecutingActions = false;
        mTmpRecords.clear();
        mTmpIsPop.clear();
    }

    /**
     * Gives each added fragment without a view its view, in its container.
     */
    public void doPendingDeferredStart() {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.view == null) {
                ViewGroup container = (ViewGroup) mHost.findViewById(fragment.containerId);
                View view = fragment.onCreateView(LayoutInflater.from(mHost), container, null);
                fragment.view = view;
                if (view != null) {
                    container.addView(view);
                    fragment.onViewCreated(view, null);
                }
            }
        }
    }

    /**
     * Takes down the views of detached fragments.
     */
    public void burpActive() {
        // The library's burpActive only drops null entries from the active list, while this one
        // takes down the views of detached fragments.
        for (Fragment fragment : active) {
            if (fragment.view != null && !added.contains(fragment)) {
                fragment.mCalled = false;
                fragment.onDestroyView();
                if (!fragment.mCalled) {
                    throw new IllegalStateException("Fragment " + fragment + " did not call through to super.onDestroyView()");
                }
                ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
                fragment.view = null;
            }
        }
    }
}
