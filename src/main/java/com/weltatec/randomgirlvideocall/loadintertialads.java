/*
 * Keeps the ad state every screen shares in one lazily created instance: the current interstitial
 * and the callback waiting for its dismissal. loadintertialads(activity) must run before
 * displayInterstitial can show anything; until then, or while the ad still loads,
 * displayInterstitial runs its callback at once. Ad ids are read from CODELAB_SplashActivity's
 * static fields each time an ad object is built, so an ad built before the splash fills them uses
 * the earlier values. Errors from all three listeners are only logged.
 */
package com.weltatec.randomgirlvideocall;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Shared ad helper. It keeps one interstitial for the id the splash fetched, and fills banner and
 * native containers only when an ad loads. Screens navigate inside displayInterstitial's callback,
 * which runs once per call: at once when no interstitial is loaded, else after it is dismissed.
 */
public class loadintertialads {
    private static final String TAG = "loadintertialads";
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static loadintertialads instance;

    /**
     * Replaced by each loadintertialads call, after which the field points at the new, not yet
     * loaded ad.
     */
    private InterstitialAd interstitialAd;
    /**
     * Set only when displayInterstitial shows an ad, and put back to null by the dismiss listener.
     */
    private MyCallback myCallback;

    public interface MyCallback {
        void callbackCall();
    }

    public static loadintertialads getInstance() {
        if (instance == null) {
            instance = new loadintertialads();
        }
        return instance;
    }

    public void loadintertialads(Activity activity) {
        interstitialAd = new InterstitialAd(activity, CODELAB_SplashActivity.FACEBOOK_I1);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Read and cleared before the call, so a callback that calls displayInterstitial
                // again keeps its new pending callback, and a second dismiss finds nothing to run.
                MyCallback callback = myCallback;
                myCallback = null;
                if (callback != null) {
                    callback.callbackCall();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "interstitial: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    public void displayInterstitial(Activity activity, MyCallback callback) {
        // Without a loaded ad the callback runs synchronously, before this method returns.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            myCallback = callback;
            interstitialAd.show();
        } else {
            callback.callbackCall();
        }
    }

    public void banner(Activity activity, final LinearLayout container) {
        final AdView adView = new AdView(activity, CODELAB_SplashActivity.FACEBOOK_B, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "banner: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing first means repeated banner calls into one container leave a single ad
                // view; until a load succeeds the container is left as it was.
                container.removeAllViews();
                container.addView(adView);
            }
        });
        adView.loadAd();
    }

    /**
     * Shows the native ad in nativeAdLayout, or in frameLayout when no NativeAdLayout is given.
     */
    public void refreshAd(final Activity activity, final FrameLayout frameLayout, final NativeAdLayout nativeAdLayout) {
        final NativeAd nativeAd = new NativeAd(activity, CODELAB_SplashActivity.FACEBOOK_N);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "native: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                ViewGroup container = nativeAdLayout != null ? nativeAdLayout : frameLayout;
                // Existing children are removed so a repeated refresh shows one ad, not a stack of
                // them.
                container.removeAllViews();
                container.addView(NativeAdView.render(activity, nativeAd));
            }
        });
        nativeAd.loadAd();
    }
}
