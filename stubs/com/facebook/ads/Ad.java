// Stand-in for the Audience Network ad SDK's Ad type (com.facebook.ads.Ad): what an ad listener is told about.
package com.facebook.ads;

/**
 * An ad request, as handed to its listener.
 */
public interface Ad {
}
