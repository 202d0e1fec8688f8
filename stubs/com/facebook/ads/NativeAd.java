// Stand-in for the Audience Network ad SDK's NativeAd (com.facebook.ads.NativeAd): never fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A native ad that never fills: loadAd asks nothing and calls no listener back. With no ad its
 * texts are null and it has no call to action.
 */
public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    /**
     * With no ad there are no clicks to report, so no view is watched.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView,
            List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public void destroy() {
        listener = null;
    }
}
