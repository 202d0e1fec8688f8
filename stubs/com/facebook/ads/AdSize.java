// Stand-in for the Audience Network ad SDK's AdSize (com.facebook.ads.AdSize).
package com.facebook.ads;

/**
 * Size of a banner: full width (-1) and a height in dp.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
