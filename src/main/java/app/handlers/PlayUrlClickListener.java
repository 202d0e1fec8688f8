/*
 * Reads the ad entry at a stored row index through adapter.ads, parses its getPlayurl into a view
 * intent and starts it from adapter.context.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listener that opens the store URL of an AdsAdapter entry.
 */
public class PlayUrlClickListener implements View.OnClickListener {
    public final AdsAdapter adapter;
    public final int position;

    public PlayUrlClickListener(AdsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start work even when adapter.context is not an Activity.
     */
    @Override
    public void onClick(View view) {
        // The entry is looked up at click time, so position must still be valid in adapter.ads
        // then.
        adapter.context.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(adapter.ads.get(position).getPlayurl()))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
