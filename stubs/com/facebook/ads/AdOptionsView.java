// Stand-in for the Audience Network ad SDK's AdOptionsView (com.facebook.ads.AdOptionsView): the ad choices icon.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An empty view; with no ad there are no ad choices to show.
 */
public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // The ad and layout are ignored, while the SDK's view shows that ad's choices icon.
        super(context);
    }
}
