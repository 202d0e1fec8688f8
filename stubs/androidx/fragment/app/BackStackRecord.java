// Stand-in for androidx.fragment.app.BackStackRecord (the fragment library is not served here): a
// transaction that collects operations and runs them when its manager executes it.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord extends FragmentTransaction {
    /**
     * The manager that runs this transaction.
     */
    public final FragmentManagerImpl mManager;

    /**
     * True once the record is put on the back stack; nothing here puts it there.
     */
    public boolean mAddToBackStack;

    public final ArrayList<Integer> ops = new ArrayList<>();
    public final ArrayList<Fragment> opFragments = new ArrayList<>();

    public BackStackRecord(FragmentManagerImpl manager) {
        this.mManager = manager;
    }

    /**
     * Adds an operation: fragment goes into the view with id containerId under tag.
     */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // Overwrites the tag and the container id without checks, unlike the library, which throws
        // when the fragment already has a different tag or container id.
        fragment.tag = tag;
        fragment.containerId = containerId;
        ops.add(op);
        opFragments.add(fragment);
    }

    @Override
    public FragmentTransaction attach(Fragment fragment) {
        ops.add(OP_ATTACH);
        opFragments.add(fragment);
        return this;
    }

    @Override
    public FragmentTransaction detach(Fragment fragment) {
        ops.add(OP_DETACH);
        opFragments.add(fragment);
        return this;
    }

    /**
     * Puts this record into the manager's lists of records to run, as not popped. True when there
     * is something to run.
     */
    public boolean generateOps(ArrayList<BackStackRecord> records, ArrayList<Boolean> isPop) {
        // mAddToBackStack is ignored here, while the library also puts the record on the back
        // stack.
        records.add(this);
        isPop.add(false);
        return !ops.isEmpty();
    }

    /**
     * Applies the operations to the manager's lists of fragments.
     */
    public void executeOps() {
        for (int n = 0; n < ops.size(); n++) {
            Fragment fragment = opFragments.get(n);
            switch (ops.get(n)) {
                case OP_ADD:
                    fragment.manager = mManager;
                    mManager.active.add(fragment);
                    mManager.added.add(fragment);
                    break;
                case OP_ATTACH:
                    if (!mManager.added.contains(fragment)) {
                        mManager.added.add(fragment);
                    }
                    break;
                case OP_DETACH:
                    mManager.added.remove(fragment);
                    break;
            }
        }
    }
}
