/*
 * Measures one ad row's image container after its first layout, shares that width through
 * AdsAdapter.imageSize and asks the adapter to resize that row.
 */
package app.handlers;

import android.view.ViewTreeObserver;

/**
 * Once the first ad row is measured, takes its width as the shared image size and sizes the row's
 * image square.
 */
public class LayoutWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdsAdapter adapter;
    public final AdsAdapter.AdViewHolder holder;

    public LayoutWidthListener(AdsAdapter adapter, AdsAdapter.AdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so this runs only once, not on every later layout.
        holder.adImageLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A static field, so the width is shared by every AdsAdapter instance rather than kept per
        // adapter.
        AdsAdapter.imageSize = holder.adImageLayout.getWidth();
        adapter.resizeAdViews(holder);
        holder.adImageContainer.requestLayout();
    }
}
