// Stand-in for the Audience Network ad SDK's AdError (com.facebook.ads.AdError).
package com.facebook.ads;

/**
 * Why an ad request failed.
 */
public class AdError {
    private final String errorMessage;

    /**
     * This takes only a message, while the SDK's AdError also carries an error code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
