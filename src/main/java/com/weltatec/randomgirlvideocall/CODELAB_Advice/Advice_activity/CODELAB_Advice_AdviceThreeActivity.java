/*
 * Shows the end screen of the advice chain, with a banner and one native ad slot and no routed
 * taps. Unlike the sibling screens, onCreate requests no interstitial, and no view here is given a
 * click handler.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills.ConnectionDetector;
import com.weltatec.randomgirlvideocall.R;
import com.weltatec.randomgirlvideocall.loadintertialads;
import com.facebook.ads.NativeAdLayout;

public class CODELAB_Advice_AdviceThreeActivity extends AppCompatActivity {
    private ConnectionDetector connectionDetector;

    private ImageView imgFree;

    public int getContentView() {
        return R.layout.advice_activity_advice_three;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());

//        Banner
        loadintertialads.getInstance().banner(CODELAB_Advice_AdviceThreeActivity.this, findViewById(R.id.banner_container));

//        Native One
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        // One native slot only, filled from the placeholder and container pair of this layout.
        loadintertialads.getInstance().refreshAd(CODELAB_Advice_AdviceThreeActivity.this, frameLayout, nativeAdLayout);

        initialization();
        connectionDetector = new ConnectionDetector(this);

    }

    public void initialization() {

        imgFree = findViewById(R.id.imgFree);

    }

    /**
     * Empty, and onCreate does not call it, so imgFree and the rest of the layout stay without
     * click listeners.
     */
    public void setViewListener() { }
}
