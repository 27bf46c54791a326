/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), an ad service that cannot be reached here and whose
 * package is not served: only what the app calls. Every load answers "no fill" unless a test turns on
 * AdSettings.setTestMode(true).
 */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
