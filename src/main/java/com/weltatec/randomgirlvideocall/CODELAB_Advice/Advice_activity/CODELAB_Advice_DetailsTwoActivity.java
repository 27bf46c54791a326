/*
 * Details screen that requests an interstitial, a banner and two native ad slots, and sends two
 * image banners to the AdviceOne and AdviceTwo screens. Each tap calls displayInterstitial on the
 * shared loadintertialads instance, and the target activity starts only inside the MyCallback
 * handed to it. In onCreate, setContentView comes first so that every findViewById call can find
 * the layout's views. initialization then assigns the banner fields, and only after that does
 * setViewListener register this activity as their click handler.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.ConnectionDetector;
import com.weltatec.randomgirlvideocall.R;
import com.weltatec.randomgirlvideocall.loadintertialads;
import com.facebook.ads.NativeAdLayout;

public class CODELAB_Advice_DetailsTwoActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = CODELAB_Advice_DetailsTwoActivity.class.getSimpleName();
    private ConnectionDetector connectionDetector;

    private ImageView imgFree, imgBannerFour, imgBannerTwo;

    public int getContentView() {
        return R.layout.advice_activity_details_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout from getContentView must contain the banner container, both native slot
        // pairs, imgFree, imgBannerFour and imgBannerTwo, or the matching lookup returns null.
        setContentView(getContentView());

//        Interstitial
        loadintertialads.getInstance().loadintertialads(CODELAB_Advice_DetailsTwoActivity.this);

//        Banner
        loadintertialads.getInstance().banner(CODELAB_Advice_DetailsTwoActivity.this, findViewById(R.id.banner_container));

//        Native One
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        loadintertialads.getInstance().refreshAd(CODELAB_Advice_DetailsTwoActivity.this, frameLayout, nativeAdLayout);

//        Native Two
        FrameLayout frameLayout2 = findViewById(R.id.fl_adplaceholder2);
        NativeAdLayout nativeAdLayout2 = findViewById(R.id.native_ad_container2);
        // The second slot repeats the first with the ids ending in 2, so each native ad fills its
        // own pair of containers.
        loadintertialads.getInstance().refreshAd(CODELAB_Advice_DetailsTwoActivity.this, frameLayout2, nativeAdLayout2);

        initialization();
        // Must follow initialization, because it registers the listener on imgBannerFour and
        // imgBannerTwo, which would still be null before it.
        setViewListener();
        connectionDetector = new ConnectionDetector(this);

    }

    public void initialization() {
        imgFree = findViewById(R.id.imgFree);

        imgBannerFour = findViewById(R.id.imgBannerFour);
        imgBannerTwo = findViewById(R.id.imgBannerTwo);

    }

    public void setViewListener() {
        imgBannerFour.setOnClickListener(this);
        imgBannerTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // imgBannerFour routes to AdviceOne and imgBannerTwo to AdviceTwo. These two are the only
        // views registered with this listener.
        switch (v.getId()) {

            case R.id.imgBannerFour:

                loadintertialads.getInstance().displayInterstitial(CODELAB_Advice_DetailsTwoActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Starts only when the ad helper calls callbackCall. This screen stays on
                        // the back stack beneath AdviceOne.
                        startActivity(new Intent(CODELAB_Advice_DetailsTwoActivity.this, CODELAB_Advice_AdviceOneActivity.class));
                    }
                });

                break;

            case R.id.imgBannerTwo:
                loadintertialads.getInstance().displayInterstitial(CODELAB_Advice_DetailsTwoActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Same pattern as the other case: AdviceTwo opens from inside the
                        // callback, not at the moment of the tap.
                        startActivity(new Intent(CODELAB_Advice_DetailsTwoActivity.this, CODELAB_Advice_AdviceTwoActivity.class));
                    }
                });
                break;

        }
    }
}
