/*
 * Supplies two fragment pages to a ViewPager. instantiateItem finds fragments by a tag built from
 * the container id and position, and reattaches an existing one instead of creating it.
 * destroyItem only detaches, so later pages reuse the same instances. setPrimaryItem moves menu
 * visibility and the user-visible hint from the old primary page to the new one. No pager state is
 * saved or restored.
 */
package app.handlers;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import iphonex.launcher.applelauncher.iphonestyle.HideList;
import iphonex.launcher.applelauncher.iphonestyle.UnHide_Apps_Activity;

/**
 * Pager adapter for two fragment pages: page 0 is UnHide_Apps_Activity and page 1 is HideList.
 * Fragment changes collect in one pending transaction until finishUpdate commits it.
 */
public class SwitcherPagerAdapter extends PagerAdapter {

    /**
     * Used both to begin the pending transaction and to look fragments up by tag.
     */
    public final FragmentManager fragmentManager;
    /**
     * Null between update cycles. The first instantiateItem or destroyItem call in a cycle creates
     * it, and finishUpdate resets it after committing.
     */
    public FragmentTransaction curTransaction = null;
    /**
     * The fragment whose menu and visibility hint are currently true. It is null until
     * setPrimaryItem first runs.
     */
    public Fragment currentPrimary = null;

    /**
     * Returned as-is by getCount.
     */
    public int pageCount;

    public SwitcherPagerAdapter(Context context, FragmentManager fm, int pageCount) {
        fragmentManager = fm;
        this.pageCount = pageCount;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = curTransaction;
        if (transaction != null) {
            // Commit the pending transaction right away
            BackStackRecord record = (BackStackRecord) transaction;
            // A transaction already marked for the back stack is refused rather than committed a
            // second time.
            if (record.mAddToBackStack) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            FragmentManagerImpl manager = record.mManager;
            // When the manager has no host or is destroyed, nothing executes, yet curTransaction
            // is still cleared below, so those queued ops are dropped.
            if (manager.mHost != null && !manager.mDestroyed) {
                // Prepares the manager's temporary record lists for a synchronous run.
                manager.ensureExecReady(true);
                // generateOps appends this record to the temporary lists and reports whether there
                // is anything to run.
                if (record.generateOps(manager.mTmpRecords, manager.mTmpIsPop)) {
                    manager.mExecutingActions = true;
                    try {
                        manager.removeRedundantOperationsAndExecute(manager.mTmpRecords, manager.mTmpIsPop);
                    } finally {
                        // Runs in finally, so the temporary lists and the executing flag are reset
                        // even when execution throws.
                        manager.cleanupExec();
                    }
                }
                // Starts any fragments whose start was deferred, then tidies the manager's active
                // list.
                manager.doPendingDeferredStart();
                manager.burpActive();
            }
            curTransaction = null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Created lazily, so any number of adds and detaches in one cycle share a single
        // transaction.
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }

        // A fragment already registered under this tag is reused. The tag embeds the container id,
        // which startUpdate requires to be set.
        String name = makeFragmentName(container.getId(), position);
        Fragment fragment = fragmentManager.findFragmentByTag(name);

        if (fragment != null) {
            // A fragment found by tag was detached by destroyItem. Attaching it again restores its
            // view without creating a new instance.
            curTransaction.attach(fragment);
        } else {
            // Only positions 0 and 1 map to fragments. A new fragment is added to the container
            // under the same tag, so a later lookup finds it.
            switch (position) {
                case 0:
                    fragment = new UnHide_Apps_Activity();
                    break;

                case 1:
                    fragment = new HideList();
                    break;

                default:
                    fragment = null;
                    break;
            }

            ((BackStackRecord) curTransaction).doAddOp(container.getId(), fragment,
                    makeFragmentName(container.getId(), position), FragmentTransaction.OP_ADD);
        }
        // Non-primary pages start with menu visibility and user visible hint set to false.
        // setPrimaryItem sets them to true for the page that becomes primary.
        if (fragment != currentPrimary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Created lazily for the same reason as in instantiateItem.
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        // Detach keeps the fragment registered in the manager while removing its view. This is
        // what lets instantiateItem find it again by tag.
        curTransaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Repeated calls with the same fragment do nothing, so the hints change only when the
        // primary page actually changes.
        if (fragment != currentPrimary) {
            // Null on the very first call, when no page has been primary yet.
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                currentPrimary.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            currentPrimary = fragment;
        }
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves nothing for this adapter, and restoreState ignores
        // what it is given.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches a view only when the fragment's getView() returns that same view instance.
        return ((Fragment) object).getView() == view;
    }

    /**
     * The name joins the view id and the page id. For example, viewId 7 and id 1 give
     * "android:switcher:7:1".
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Every tag depends on the container id, so a pager without one cannot build distinct tags
        // and is rejected before any update.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }
}
