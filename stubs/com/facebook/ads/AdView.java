// Stand-in for the Audience Network ad SDK's AdView (com.facebook.ads.AdView): a banner that never fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner that never fills: an empty view, so it takes no room in its container, and loadAd
 * asks nothing.
 */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
