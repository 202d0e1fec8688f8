package app.handlers;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import iphonex.launcher.applelauncher.iphonestyle.HideList;
import iphonex.launcher.applelauncher.iphonestyle.UnHide_Apps_Activity;

/**
 * Pager adapter for two fragment pages: page 0 is UnHide_Apps_Activity and page 1 is HideList.
 * Fragment changes collect in one pending transaction until a(ViewGroup) commits it.
 */
public class SwitcherPagerAdapter extends b.w.a.a_2 {

    public final b.l.a.n_2 fragmentManager;
    public b.l.a.A curTransaction = null;
    public b.l.a.h_2 currentPrimary = null;

    public int pageCount;

    /**
     * The context is not kept. Only positions 0 and 1 create a fragment, so pageCount is expected
     * to stay within 2.
     */
    public SwitcherPagerAdapter(Context context, b.l.a.n_2 fm, int pageCount) {
        fragmentManager = fm;
        this.pageCount = pageCount;
    }

    @Override
    public void a(ViewGroup container) {
        // Commits the pending transaction synchronously and then clears it, so the next
        // instantiate or destroy call starts a fresh one.
        b.l.a.A transaction = curTransaction;
        if (transaction != null) {
            // Commit the pending transaction right away
            b.l.a.a_2 record = (b.l.a.a_2) transaction;
            if (record.i) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            b.l.a.u manager = record.a;
            if (manager.q != null && !manager.x) {
                manager.c(true);
                if (record.a(manager.A, manager.B)) {
                    manager.f = true;
                    try {
                        manager.c(manager.A, manager.B);
                    } finally {
                        manager.g();
                    }
                }
                manager.o();
                manager.e();
            }
            curTransaction = null;
        }
    }

    @Override
    public Object a(ViewGroup container, int position) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.a();
        }

        // A fragment already registered under this tag is reused. The tag embeds the container id,
        // which b(ViewGroup) requires to be set.
        String name = makeFragmentName(container.getId(), position);
        b.l.a.h_2 fragment = fragmentManager.a(name);

        if (fragment != null) {
            curTransaction.a(fragment);
        } else {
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

            ((b.l.a.a_2) curTransaction).a(container.getId(), fragment,
                    makeFragmentName(container.getId(), position), 1);
        }
        // Non-primary pages start with g and h set to false. b(ViewGroup, int, Object) sets them
        // to true for the page that becomes primary.
        if (fragment != currentPrimary) {
            fragment.g(false);
            fragment.h(false);
        }
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.a();
        }
        curTransaction.b((b.l.a.h_2) object);
    }

    @Override
    public void b(ViewGroup container, int position, Object object) {
        b.l.a.h_2 fragment = (b.l.a.h_2) object;
        // Only one fragment holds the primary flags at a time. The previous holder is switched off
        // before the new one is switched on.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.g(false);
                currentPrimary.h(false);
            }
            fragment.g(true);
            fragment.h(true);
            currentPrimary = fragment;
        }
    }

    @Override
    public Parcelable b() {
        // No state is saved, and the restore method below ignores whatever it receives.
        return null;
    }

    @Override
    public void a(Parcelable state, ClassLoader loader) {
    }


    @Override
    public boolean a(View view, Object object) {
        // A page matches a view only when the fragment's z() returns that same view instance.
        return ((b.l.a.h_2) object).z() == view;
    }

    /**
     * Example: container id 2131230 and position 1 give "android:switcher:2131230:1".
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public int a() {
        return pageCount;
    }

    @Override
    public void b(ViewGroup container) {
        // Fragment tags embed the container id, so a container without an id is rejected before
        // any page is made.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }
}
