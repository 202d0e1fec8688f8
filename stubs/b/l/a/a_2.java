// Stand-in for androidx.fragment's BackStackRecord (shrunk name b.l.a.a_2): a transaction that
// collects operations and runs them when its manager executes it.
package b.l.a;

import java.util.ArrayList;

public class a_2 extends A {
    public static final int OP_ADD = 1;
    public static final int OP_DETACH = 2;
    public static final int OP_ATTACH = 3;

    /**
     * The manager that runs this transaction.
     */
    public final u a;

    /**
     * True once the record is put on the back stack; nothing here puts it there.
     */
    public boolean i;

    public final ArrayList<Integer> ops = new ArrayList<>();
    public final ArrayList<h_2> opFragments = new ArrayList<>();

    public a_2(u manager) {
        this.a = manager;
    }

    /**
     * Adds an operation: fragment goes into the view with id containerId under tag.
     */
    public void a(int containerId, h_2 fragment, String tag, int op) {
        fragment.tag = tag;
        fragment.containerId = containerId;
        ops.add(op);
        opFragments.add(fragment);
    }

    @Override
    public A a(h_2 fragment) {
        ops.add(OP_ATTACH);
        opFragments.add(fragment);
        return this;
    }

    @Override
    public A b(h_2 fragment) {
        ops.add(OP_DETACH);
        opFragments.add(fragment);
        return this;
    }

    /**
     * Puts this record into the manager's lists of records to run, as not popped. True when there
     * is something to run.
     */
    public boolean a(ArrayList<a_2> records, ArrayList<Boolean> isPop) {
        records.add(this);
        isPop.add(false);
        return !ops.isEmpty();
    }

    /**
     * Applies the operations to the manager's lists of fragments.
     */
    public void executeOps() {
        for (int n = 0; n < ops.size(); n++) {
            h_2 fragment = opFragments.get(n);
            switch (ops.get(n)) {
                case OP_ADD:
                    fragment.manager = a;
                    a.active.add(fragment);
                    a.added.add(fragment);
                    break;
                case OP_ATTACH:
                    if (!a.added.contains(fragment)) {
                        a.added.add(fragment);
                    }
                    break;
                case OP_DETACH:
                    a.added.remove(fragment);
                    break;
            }
        }
    }
}
