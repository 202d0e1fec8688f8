/*
 * Picasso calls onSuccess or onError once the row's image load ends. Both hide the holder's
 * progress bar, and only success changes the image container's visibility.
 */
package app.handlers;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * Image load callback of an ad row: shows the image once it is loaded and hides the progress bar
 * either way.
 */
public class LoadCallback implements Callback {
    public final AdsAdapter adapter;
    public final AdsAdapter.AdViewHolder holder;

    public LoadCallback(AdsAdapter adapter, AdsAdapter.AdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        holder.adImageContainer.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        // The container is not touched, so whatever visibility it had before the load stays.
        holder.progressBar.setVisibility(View.GONE);
    }
}
