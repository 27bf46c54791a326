/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), an ad service that cannot be reached here and whose
 * package is not served: only what the app calls. Every load answers "no fill" unless a test turns on
 * AdSettings.setTestMode(true).
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain FrameLayout that layouts inflate as the slot for a native ad. */
public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
