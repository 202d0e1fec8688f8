/*
 * Passes every adapter call straight through to builder.adapter, so item count, view types,
 * holders and binding all belong to the wrapped adapter. builder.adapter must be set before the
 * wrapper is attached to a list, because each method reads it on every call. The Builder carries
 * the native ad from its constructor, and the caller fills the rest of its public fields
 * afterwards.
 */
package launcher.home.ui.components;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Wraps a list adapter so that native ads could sit among its items, each in layoutId's
 * containerId view. Ads never fill here, so no ad slot is ever added and the list shows the
 * wrapped adapter's items at their own positions.
 */
public class AdAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read again on every call, so the adapter the wrapper uses is whatever builder.adapter holds
     * at that moment.
     */
    public final Builder builder;
    public final NativeAdListener listener;

    public AdAdapterWrapper(Builder builder, NativeAdListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from the wrapped adapter's own getItemViewType below, so the holders
        // it creates always match its own binding code.
        return builder.adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The raw adapter type accepts the holder unchecked, which is why the method suppresses
        // that warning.
        builder.adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return builder.adapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return builder.adapter.getItemCount();
    }

    /**
     * Settings of the wrapper: the wrapped adapter, the columns an ad slot would span and the ad
     * slot's layout and container.
     */
    public static class Builder {
        public final NativeAd nativeAd;
        /**
         * Raw type, so an adapter with any ViewHolder subclass can be wrapped.
         */
        public RecyclerView.Adapter adapter;
        public int gridSpan;
        public int layoutId;
        public int containerId;

        /**
         * Only the ad is fixed here; the adapter and the ad slot settings are public fields that
         * are set after construction.
         */
        public Builder(NativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }
    }
}
