/*
 * Checks loadintertialads with Audience Network test mode off, where no ad fills, and on, where
 * ads load. With no ad the callback runs once and at once, and every slot stays empty. With test
 * mode the menu's native slot and the banner and native containers fill, and a shown interstitial
 * holds the callback until the looper delivers its dismissal.
 */
package com.weltatec.randomgirlvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.SmallNativeAdds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * A one-element array lets the lambda below increment a count it cannot reassign.
     */
    private final int[] calls = new int[1];
    private final loadintertialads.MyCallback count = () -> calls[0]++;

    @After
    public void noFill() {
        // Test mode is switched off after each test so it cannot fill ads in a later one.
        AdSettings.setTestMode(false);
    }

    @Test
    public void withNoAdTheCallbackRunsOnceAtOnceAndTheSlotsStayEmpty() {
        Activity menu = Robolectric.buildActivity(CODELAB_MenuActivity.class).setup().get();
        loadintertialads ads = loadintertialads.getInstance();
        ads.displayInterstitial(menu, count);
        assertEquals(1, calls[0]);
        // Idling confirms that no later event runs the callback a second time.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);

        Activity start = Robolectric.buildActivity(CODELAB_StartActivity.class).setup().get();
        assertEquals(0, ((NativeAdLayout) start.findViewById(R.id.native_ad_container)).getChildCount());
        LinearLayout banner = new LinearLayout(start);
        ads.banner(start, banner);
        FrameLayout frame = new FrameLayout(start);
        SmallNativeAdds.NativeBannerAdd(start, frame);
        assertEquals(0, banner.getChildCount() + frame.getChildCount());
    }

    @Test
    public void aShownInterstitialRunsTheCallbackOnceAfterItIsDismissedAndLoadedAdsFillTheSlots() {
        AdSettings.setTestMode(true);
        Activity menu = Robolectric.buildActivity(CODELAB_MenuActivity.class).setup().get();
        assertEquals(1, ((NativeAdLayout) menu.findViewById(R.id.native_ad_container)).getChildCount());
        loadintertialads ads = loadintertialads.getInstance();
        ads.displayInterstitial(menu, count);
        // Zero proves the show branch ran, so an interstitial had loaded by the end of the menu's
        // setup.
        assertEquals(0, calls[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the dismissal arrive, and the callback taken from myCallback runs once.
        assertEquals(1, calls[0]);
        // shown once: the next call finds no loaded ad and runs at once
        ads.displayInterstitial(menu, count);
        assertEquals(2, calls[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, calls[0]);

        LinearLayout banner = new LinearLayout(menu);
        ads.banner(menu, banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        FrameLayout frame = new FrameLayout(menu);
        SmallNativeAdds.NativeBannerAdd(menu, frame);
        assertEquals(1, frame.getChildCount());
    }
}
