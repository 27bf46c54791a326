/*
 * Static helper that hands a frame layout to the loadintertialads singleton's refreshAd, with null
 * as the third argument.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.weltatec.randomgirlvideocall.loadintertialads;

public class SmallNativeAdds {
    // NATIVE ADD, through the shared ad helper
    private static void smallAdMob(Activity activity, FrameLayout rl) {
        loadintertialads.getInstance().refreshAd(activity, rl, null);
    }


    public static void NativeBannerAdd(Context context, FrameLayout rl) {
        // The context must be an Activity, since it is cast here.
        smallAdMob((Activity) context, rl);
    }
}
