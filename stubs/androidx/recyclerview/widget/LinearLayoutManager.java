// Stands in for androidx.recyclerview.widget.LinearLayoutManager (not served here): tells the list
// its direction (0 horizontal, 1 vertical) and whether it runs in reverse.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    int orientation;
    boolean reverseLayout;
    RecyclerView list;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Not checked here, unlike the library's constructor, which throws on an orientation other
        // than 0 or 1.
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** A list already using this manager lays its items out again in the new direction. */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (orientation != this.orientation) {
            this.orientation = orientation;
            if (list != null) {
                list.rebuild(false);
            }
        }
    }
}
