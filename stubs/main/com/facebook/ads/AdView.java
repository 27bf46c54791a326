/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), an ad service that cannot be reached here and whose
 * package is not served: only what the app calls. Every load answers "no fill" unless a test turns on
 * AdSettings.setTestMode(true).
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdSettings.answer(this, listener);
    }
}
