// Stand-in for androidx.fragment's FragmentManagerImpl (shrunk name b.l.a.u): keeps an activity's
// fragments, runs transactions and puts each added fragment's view into its container.
package b.l.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class u extends n_2 {
    /**
     * The host activity; null when there is none.
     */
    public Activity q;
    /**
     * True once the host is destroyed.
     */
    public boolean x;
    /**
     * True while transactions are running.
     */
    public boolean f;
    /**
     * Scratch lists of the records to run and whether each is a pop.
     */
    public ArrayList<a_2> A;
    public ArrayList<Boolean> B;

    /**
     * Every fragment ever added, detached ones too.
     */
    public final ArrayList<h_2> active = new ArrayList<>();
    /**
     * The fragments that are added and not detached: these have views.
     */
    public final ArrayList<h_2> added = new ArrayList<>();

    public u(Activity host) {
        this.q = host;
    }

    @Override
    public A a() {
        return new a_2(this);
    }

    @Override
    public h_2 a(String tag) {
        for (h_2 fragment : active) {
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Makes ready to run transactions; refuses while others are running.
     */
    public void c(boolean allowStateLoss) {
        if (f) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        if (A == null) {
            A = new ArrayList<>();
            B = new ArrayList<>();
        }
    }

    /**
     * Runs the records.
     */
    public void c(ArrayList<a_2> records, ArrayList<Boolean> isPop) {
        for (a_2 record : records) {
            record.executeOps();
        }
    }

    /**
     * Clears the scratch lists after a run.
     */
    public void g() {
        f = false;
        A.clear();
        B.clear();
    }

    /**
     * Gives each added fragment without a view its view, in its container.
     */
    public void o() {
        for (h_2 fragment : new ArrayList<>(added)) {
            if (fragment.view == null) {
                ViewGroup container = (ViewGroup) q.findViewById(fragment.containerId);
                View view = fragment.a(LayoutInflater.from(q), container, null);
                fragment.view = view;
                if (view != null) {
                    container.addView(view);
                    fragment.a(view, null);
                }
            }
        }
    }

    /**
     * Takes down the views of detached fragments.
     */
    public void e() {
        for (h_2 fragment : active) {
            if (fragment.view != null && !added.contains(fragment)) {
                fragment.I = false;
                fragment.O();
                if (!fragment.I) {
                    throw new IllegalStateException("Fragment " + fragment + " did not call through to super.O()");
                }
                ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
                fragment.view = null;
            }
        }
    }
}
