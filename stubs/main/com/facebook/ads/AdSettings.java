/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), an ad service that cannot be reached here and whose
 * package is not served: only what the app calls. Every load answers "no fill" unless a test turns on
 * AdSettings.setTestMode(true).
 */
package com.facebook.ads;

public final class AdSettings {
    private static boolean testMode;

    private AdSettings() {
    }

    /** Only tests call this: with it on, every load fills. */
    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }

    /** Answers a load: loaded in test mode, "no fill" otherwise. Returns whether the ad loaded. */
    static boolean answer(Ad ad, AdListener listener) {
        if (testMode) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, AdError.NO_FILL);
        }
        return testMode;
    }
}
