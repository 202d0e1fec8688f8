// Stands in for androidx.recyclerview.widget.RecyclerView (not served here): a plain list that
// builds one bound holder per item inside a scroll view, in lines of as many items as the layout
// manager's span count, and builds again when the adapter, the layout manager or the data change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {

    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Null until set, unlike the library, which starts with a DefaultItemAnimator.
     */
    private ItemAnimator itemAnimator;

    /** The line of items of the last build, inside its scroll view. */
    protected LinearLayout content;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.lists.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.lists.add(this);
        }
        rebuild(false);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // A null manager throws here, while the library accepts null.
        layoutManager.list = this;
        rebuild(false);
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    /**
     * This and setItemViewCacheSize do nothing here, unlike the library.
     */
    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setItemViewCacheSize(int size) {
    }

    /** The scroll view that holds the items; RecyclerViewPager gives one that snaps to pages. */
    protected FrameLayout newScroller(boolean horizontal) {
        return horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
    }

    /** Builds at once; like the real widget, it touches views, so it belongs on the main thread. */
    void rebuild(boolean dataChanged) {
        removeAllViews();
        content = null;
        if (adapter == null) {
            return;
        }
        boolean horizontal = layoutManager != null && layoutManager.orientation == LinearLayout.HORIZONTAL;
        boolean reverse = layoutManager != null && layoutManager.reverseLayout;
        int spans = layoutManager instanceof GridLayoutManager
                ? Math.max(1, ((GridLayoutManager) layoutManager).spanCount) : 1;
        FrameLayout scroller = newScroller(horizontal);
        content = new LinearLayout(getContext());
        content.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(content, new LayoutParams(horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout line = null;
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            if (position % spans == 0) {
                // a line runs across the scrolling direction and holds spans items
                line = new LinearLayout(getContext());
                line.setOrientation(horizontal ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                line.setWeightSum(spans);
                content.addView(line, reverse ? 0 : content.getChildCount(), new LinearLayout.LayoutParams(
                        horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                        horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
            }
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            View item = holder.itemView;
            // An item view that already has a parent is moved here, while the library throws
            // IllegalStateException when a created holder's view is already attached.
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            ViewGroup.LayoutParams given = item.getLayoutParams();
            LinearLayout.LayoutParams params = given instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) given)
                    : given != null ? new LinearLayout.LayoutParams(given)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (spans > 1) {
                // the items of a line share it equally
                if (horizontal) {
                    params.height = 0;
                } else {
                    params.width = 0;
                }
                params.weight = 1;
            }
            line.addView(item, params);
            if (dataChanged && itemAnimator != null) {
                itemAnimator.animateAdd(holder);
            }
        }
    }

    /** Gives the views of the items; subclasses override the four methods without a default. */
    public abstract static class Adapter<VH extends ViewHolder> {

        final List<RecyclerView> lists = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Every list showing this adapter builds its items again. */
        public final void notifyDataSetChanged() {
            for (RecyclerView list : new ArrayList<>(lists)) {
                // Rebuilds at once, unlike the library, which only asks for a new layout.
                list.rebuild(true);
            }
        }
    }

    /** Holds the view of one item. */
    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** Holders are never reused for another item here, so there is nothing to switch off. */
        public final void setIsRecyclable(boolean recyclable) {
        }
    }

    /** Animates items that appear when the data changed; this base shows them as they are. */
    public abstract static class ItemAnimator {

        /**
         * The library's ItemAnimator has no animateAdd, and SimpleItemAnimator declares it
         * abstract and returning boolean.
         */
        public void animateAdd(ViewHolder holder) {
        }
    }
}
