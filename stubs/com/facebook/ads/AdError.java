/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here. No ad server is
 * rebuilt: an error says why an ad did not load.
 */
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
