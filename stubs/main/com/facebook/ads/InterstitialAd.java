/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), an ad service that cannot be reached here and whose
 * package is not served: only what the app calls. Every load answers "no fill" unless a test turns on
 * AdSettings.setTestMode(true).
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Shown, it is dismissed on the main looper's next turn, as if closed straight away. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        loaded = AdSettings.answer(this, listener);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        listener.onInterstitialDisplayed(this);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialDismissed(this));
        return true;
    }
}
