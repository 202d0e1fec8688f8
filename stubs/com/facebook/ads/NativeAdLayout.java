// Stand-in for the Audience Network ad SDK's NativeAdLayout (com.facebook.ads.NativeAdLayout): the native ad's container layout.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty view for layouts; with no ad it shows nothing.
 */
public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
