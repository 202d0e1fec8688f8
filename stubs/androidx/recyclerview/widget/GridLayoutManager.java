// Stands in for androidx.recyclerview.widget.GridLayoutManager (not served here): a vertical
// manager whose lines hold spanCount items each.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // No check here, while the library throws when spanCount is below 1.
        this.spanCount = spanCount;
    }
}
